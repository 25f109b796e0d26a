/*
 * Turns a settings selection into a short ASCII command and writes it through
 * BleCommand.writeSingleCommand. Each click method maps its index with a when; any index without a
 * mapping sends nothing.
 */
package zenrovio.com.bluerx

object SettingCommand {

    var sr30_command = "sr30"
        private set
    var sr10_command = "sr10"
        private set
    var sr2_command = "sr2"
        private set

    var sm0_command = "sm0"
        private set
    var sm400_command = "sm400"
        private set
    var sm800_command = "sm800"
        private set

    var sc220_command = "sc220"
        private set
    var sc250_command = "sc250"
        private set
    var sc280_command = "sc280"
        private set
    var sc310_command = "sc310"
        private set


    /**
     * Index -1 to 2 picks sc220 up to sc310, so 1 sends "sc280".
     */
    fun clickDist(index: Int) {
        val command = when (index) {
            -1 -> sc220_command
            0 -> sc250_command
            1 -> sc280_command
            2 -> sc310_command
            else -> null
        }
        command?.let {
            // toByteArray encodes as UTF-8, one byte per character for these ASCII strings.
            BleCommand.writeSingleCommand(it.toByteArray())
        }
    }

    /**
     * Only 0, 1 and 2 map, to sm0, sm400 and sm800.
     */
    fun clickVibration(index: Int) {
        val command = when (index) {
            0 -> sm0_command
            1 -> sm400_command
            2 -> sm800_command
            else -> null
        }
        command?.let {
            BleCommand.writeSingleCommand(it.toByteArray())
        }
    }

    /**
     * Here the index is the value itself, not a position: only 2, 10 and 30 map, so 10 sends
     * "sr10" and 5 sends nothing.
     */
    fun clickTipTime(index: Int) {
        val command = when (index) {
            2 -> sr2_command
            10 -> sr10_command
            30 -> sr30_command
            else -> null
        }
        command?.let {
            BleCommand.writeSingleCommand(it.toByteArray())
        }
    }
}
