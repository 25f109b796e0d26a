package zenrovio.com.http

interface IFetchObserver {

    /**
     * 发起请求所属 activity 的 hashCode
     */
    fun getActivityHashCode() : Int = 0

    fun getIsSupportClickBackKeyCodeBreakObservable() : Boolean? = null

    /**
     * 加载弹窗的提示文字
     */
    fun getDialogTipText() : String? = null

    /**
     * 是否启用 loadingDialog 弹窗的文字颜色 hsv
     */
    fun getPwLoadingViewColor(): Int? = null

    /**
     * loadingDialog 是否可以被点击空白返回键
     */
    fun getDialogIsCancelable(): Boolean = true

}
