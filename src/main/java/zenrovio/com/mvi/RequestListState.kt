/*
 * Both states are mutable data classes that default to page 1, and keyWord defaults to null.
 */
package zenrovio.com.mvi

//分页加载时的两种状态 loading 和request complete，保存的数据有页码，要去查找的关键字
//泛型，结果的类型
sealed class RequestListState<T> : IViewState {
    data class ListRequestDoingState<T>(var pageIndex : Int = 1, var keyWord : String? = null) : RequestListState<T>()
    data class ListRequestCompleteState<T>(var result : T, var pageIndex : Int = 1) : RequestListState<T>()
}
