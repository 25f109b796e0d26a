/*
 * Holds the three setting indices as ObservableInt; the defaults are distance 2, vibration 1, tip
 * time 0.
 */
package zenrovio.com.work.setting.model

import androidx.databinding.ObservableInt

import zenrovio.com.mvi.BaseViewModel

class SettingActionModel: BaseViewModel() {
    var distIndexOb = ObservableInt(2)
    var vibrationIndexOb = ObservableInt(1)
    var tipTimeIndexOb = ObservableInt()
}
