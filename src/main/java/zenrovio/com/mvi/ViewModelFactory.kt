/*
 * Looks up ViewModels scoped to a fragment or an activity. With a null factory, ViewModelProviders
 * uses its default factory, and the same owner and class return the same instance.
 */
package zenrovio.com.mvi

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders

class ViewModelFactory {
    companion object {
        fun <T : ViewModel> getViewModel(fragment : Fragment, modelClass : Class<T>) : T {
            return ViewModelProviders.of(fragment,null).get(modelClass);
        }
        fun <T : ViewModel> getViewModel(activity : FragmentActivity, modelClass : Class<T>) : T {
            return ViewModelProviders.of(activity,null).get(modelClass);
        }
    }
}
