/*
 * Empty view model that adds no state or requests to BaseViewModel.
 */
package zenrovio.com.work.main.model

import zenrovio.com.mvi.BaseViewModel

class MainViewModel : BaseViewModel() {


}
