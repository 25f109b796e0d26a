package zenrovio.com.work.me.port

/**
 * Callbacks for the edit icon and for confirming the edited nickname.
 */
interface BabyInfoClick {

    /**
     * 点击 编辑图标
     */
    fun clickEditIcon();

    /**
     * 点击 OK完成
     */
    fun clickEditNickName();
}
