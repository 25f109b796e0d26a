/*
 * Open ViewModel base that adds no members, for subclasses to extend.
 */
package zenrovio.com.mvi

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {
}
