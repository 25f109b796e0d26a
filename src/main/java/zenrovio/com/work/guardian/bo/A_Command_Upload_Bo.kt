/*
 * Holds nullable time and num strings, with a toString printing both.
 */
package zenrovio.com.work.guardian.bo

class A_Command_Upload_Bo {
    var time: String? = null
    var num: String? = null

    override fun toString(): String {
        return "A_Command_Upload_Bo(time=$time, num=$num)"
    }
}
