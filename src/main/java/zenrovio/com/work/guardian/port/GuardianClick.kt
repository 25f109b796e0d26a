/*
 * Click callbacks for the guardian screen's verify button, date picker and time slots.
 */
package zenrovio.com.work.guardian.port

interface GuardianClick {

    fun clickBtnVerify()
    fun clickGuardianDateSelect()
    fun clickTimeSelect(index: Int)
}
