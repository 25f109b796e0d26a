package zenrovio.com.mvi

/**
 * 默认状态
 */
object DefaultShowState : IViewState  {
}
