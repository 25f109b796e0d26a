/*
 * Shows the signed-in user's refraction records in a vertical list and lets them add a new record
 * through a panel that is hidden until needed. onCreate sets up the list first, then the click
 * handlers, and then starts two server requests: one loads the records for
 * UserInfoUtils.USER_PHONE into drLists, and one fills the height and weight labels. The add panel
 * collects a date and eight values. Once every field is filled, the values are posted to the
 * server. On success the panel is cleared and hidden, and the list is fetched again so the new row
 * appears.
 */
package zenrovio.com.work.dynamicrefraction

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Consumer
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import zenrovio.com.R
import zenrovio.com.const_.UserInfoUtils
import zenrovio.com.http.BaseRequestBody
import zenrovio.com.http.Http
import zenrovio.com.http.RxCallListenerImpl
import zenrovio.com.tools.DateUtils
import zenrovio.com.tools.TimePickerUtils
import zenrovio.com.work.me.vo.UserInfoVo
import java.util.Calendar
import java.util.Date

/**
 * <pre>
 * 我的动态验光
 * </pre>
 */
class DynamicRefractionActivity : AppCompatActivity() {
    /**
     * The one list that DrAdapter reads by position. Each fetch replaces its contents in place
     * rather than the reference, so the adapter always sees the same object.
     */
    private val drLists = ArrayList<DrBean>()
    /**
     * Assigned in initView. getDrData's success callback calls notifyDataSetChanged on it, so
     * initView must run before any fetch can complete.
     */
    private lateinit var drAdapter: DrAdapter
    private var mBinding: ViewDataBinding? = null
    /**
     * Empty until the login-user response arrives. They then hold the height and weight that are
     * also written into the shengao and tizhong views.
     */
    private var userInfoHeight = ""
    private var userInfoWeight = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The root view is inflated by hand so the same view can be passed to BarUtils, which adds
        // a top margin equal to the status bar height.
        val view: View = getLayoutInflater().inflate(R.layout.activity_dynamic_refraction, null, false)
        setContentView(view)
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.colorPrimaryDark))
        BarUtils.addMarginTopEqualStatusBarHeight(view)
        // The order matters: the adapter and listeners exist before either request is started.
        initView()
        bindListener()
        getDrData()
        getUserInfoData()
    }

    private fun initView() {
        val recycler = findViewById<RecyclerView>(R.id.recyclerDr)
        val manager = LinearLayoutManager(this)
        manager.orientation = RecyclerView.VERTICAL
        recycler.layoutManager = manager
        drAdapter = DrAdapter()
        recycler.adapter = drAdapter
    }

    private fun bindListener() {
        findViewById<ImageView>(R.id.ivBack).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })
        findViewById<ImageView>(R.id.ivAdd).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // The add panel is toggled between VISIBLE and INVISIBLE, never GONE, so it keeps
                // its layout space while hidden.
                findViewById<RelativeLayout>(R.id.rlAddDr).visibility = View.VISIBLE
            }
        })
        // Tapping the date field opens a picker instead of relying on typed input.
        findViewById<EditText>(R.id.etDatePick).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                showDatePicker()
            }
        })
        findViewById<Button>(R.id.btnSure).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                savDrData()
            }
        })
        findViewById<Button>(R.id.btnCancel).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                findViewById<RelativeLayout>(R.id.rlAddDr).visibility = View.INVISIBLE
            }
        })
    }

    /**
     * 日历弹框
     */
    private fun showDatePicker() {
        // The picker opens on the current date. The chosen date is formatted with
        // DateUtils.YEAR_MONTH_DAY_FORMAT into etDatePick, and savDrData later sends that text
        // unchanged as creatTime.
        val calendar = Calendar.getInstance()
        TimePickerUtils.showYearMonthDayDialog(this, calendar, object : Consumer<Date> {
            override fun accept(date: Date) {
                findViewById<EditText>(R.id.etDatePick).setText(
                    TimeUtils.date2String(date, DateUtils.YEAR_MONTH_DAY_FORMAT)
                )
            }
        })
    }

    /**
     * 获取动态验光信息
     */
    private fun getDrData() {
        Http.bind(
            Http.getService().getDrData(
                BaseRequestBody.create()
                    .put("userMobile", UserInfoUtils.USER_PHONE)
                    .toJson()
            ), object : RxCallListenerImpl<ArrayList<DrBean>>() {
                override fun onSuccess(list: ArrayList<DrBean>) {
                    // Clear then addAll mirrors the server exactly. An empty response empties the
                    // list, and fetching again after a save does not duplicate rows.
                    drLists.clear()
                    drLists.addAll(list)
                    drAdapter.notifyDataSetChanged()

                }
            })
    }

    /**
     * 获取用户信息获取身高体重信息
     */
    private fun getUserInfoData() {
        Http.bind(
            Http.getService().getLoginUser(),object : RxCallListenerImpl<UserInfoVo>() {
                override fun onSuccess(data: UserInfoVo) {
                    // The values are stored and shown as text via toString, with no unit or
                    // formatting added.
                    userInfoHeight = data.height.toString()
                    userInfoWeight = data.weight.toString()
                    findTypedView<TextView>(R.id.shengao).text = userInfoHeight
                    findTypedView<TextView>(R.id.tizhong).text = userInfoWeight
                }

                // This override takes the place of RxCallListenerImpl's own error handling for
                // this request only. Its body is empty, so a failure leaves the height and weight
                // views as they were.
                override fun onError(e: Throwable) {
                }
            })
    }

    /**
     * Declared inner so it can read the activity's drLists and layoutInflater directly.
     */
    inner class DrAdapter : RecyclerView.Adapter<DrViewHolder>(){
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DrViewHolder {
            return DrViewHolder(layoutInflater.inflate(R.layout.recycler_item_dr, parent, false))
        }

        override fun onBindViewHolder(holder: DrViewHolder, position: Int) {
            // Each row shows one DrBean. The eight measurements pass through toString, and the
            // date is shown as the raw creatTime string returned by the server.
            var bean = drLists[position]
            System.out.println(bean)
            holder.leftEyeAxis.text = bean.leftEyeAxis.toString()
            holder.rightEyeAxis.text = bean.rightEyeAxis.toString()
            holder.leftKeratometry.text = bean.leftKeratometry.toString()
            holder.rightKeratometry.text = bean.rightKeratometry.toString()
            holder.leftRefraction.text = bean.leftRefraction.toString()
            holder.rightRefraction.text = bean.rightRefraction.toString()
            holder.leftOptometry.text = bean.leftOptometry.toString()
            holder.rightOptometry.text = bean.rightOptometry.toString()
            holder.date.text = bean.creatTime
        }

        override fun getItemCount(): Int {
            return drLists.size
        }

    }

    /**
     * Each row's nine TextViews are looked up once when the holder is created and reused every
     * time the holder is rebound to a new position.
     */
    inner class DrViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val leftEyeAxis = itemView.findViewById<TextView>(R.id.leftEyeAxis)
        val rightEyeAxis = itemView.findViewById<TextView>(R.id.rightEyeAxis)
        val leftKeratometry = itemView.findViewById<TextView>(R.id.leftKeratometry)
        val rightKeratometry = itemView.findViewById<TextView>(R.id.rightKeratometry)
        val leftRefraction = itemView.findViewById<TextView>(R.id.leftRefraction)
        val rightRefraction = itemView.findViewById<TextView>(R.id.rightRefraction)
        val leftOptometry = itemView.findViewById<TextView>(R.id.leftOptometry)
        val rightOptometry = itemView.findViewById<TextView>(R.id.rightOptometry)
        val date = itemView.findViewById<TextView>(R.id.date)
    }

    /**
     * The type argument chosen by the caller, for example TextView, sets the return type, so the
     * call site needs no explicit cast.
     */
    private fun <T : View> findTypedView(@IdRes id: Int): T {
        return findViewById(id)
    }

    /**
     * 保存动态验光数据
     */
    private fun savDrData() {
        // All nine inputs must be non-empty before anything is sent. Only length is checked, so a
        // single space counts as filled and values are not checked to be numbers.
        if (findViewById<EditText>(R.id.etDatePick).text.isNotEmpty()
            &&findViewById<EditText>(R.id.etLeftEyeAxis).text.isNotEmpty()
            &&findViewById<EditText>(R.id.etRightEyeAxis).text.isNotEmpty()
            &&findViewById<EditText>(R.id.etLeftKeratometry).text.isNotEmpty()
            &&findViewById<EditText>(R.id.etRightKeratometry).text.isNotEmpty()
            &&findViewById<EditText>(R.id.etLeftOptometry).text.isNotEmpty()
            &&findViewById<EditText>(R.id.etRightOptometry).text.isNotEmpty()
            &&findViewById<EditText>(R.id.etLeftRefraction).text.isNotEmpty()
            &&findViewById<EditText>(R.id.etRightRefraction).text.isNotEmpty()
        ) {
            // Every value is sent as the string typed by the user. The keys match the DrBean field
            // names read in onBindViewHolder, together with userMobile to tie the record to the
            // current user.
            Http.bind(
                Http.getService().saveDrData(
                    BaseRequestBody.create()
                        .put("leftEyeAxis", findViewById<EditText>(R.id.etLeftEyeAxis).text.toString())
                        .put("rightEyeAxis", findViewById<EditText>(R.id.etRightEyeAxis).text.toString())
                        .put("leftKeratometry", findViewById<EditText>(R.id.etLeftKeratometry).text.toString())
                        .put("rightKeratometry", findViewById<EditText>(R.id.etRightKeratometry).text.toString())
                        .put("leftRefraction", findViewById<EditText>(R.id.etLeftRefraction).text.toString())
                        .put("rightRefraction", findViewById<EditText>(R.id.etRightRefraction).text.toString())
                        .put("leftOptometry", findViewById<EditText>(R.id.etLeftOptometry).text.toString())
                        .put("rightOptometry", findViewById<EditText>(R.id.etRightOptometry).text.toString())
                        .put("userMobile", UserInfoUtils.USER_PHONE)
                        .put("creatTime", findViewById<EditText>(R.id.etDatePick).text.toString())
                        .toJson()
                ), object : RxCallListenerImpl<String>(){
                    override fun onSuccess(str: String) {
                        // After a successful save, the nine inputs are cleared and the panel is
                        // hidden. getDrData is then called again so the list includes the new
                        // record.
                        findViewById<EditText>(R.id.etDatePick).setText("")
                        findViewById<EditText>(R.id.etLeftEyeAxis).setText("")
                        findViewById<EditText>(R.id.etRightEyeAxis).setText("")
                        findViewById<EditText>(R.id.etLeftKeratometry).setText("")
                        findViewById<EditText>(R.id.etRightKeratometry).setText("")
                        findViewById<EditText>(R.id.etLeftRefraction).setText("")
                        findViewById<EditText>(R.id.etRightRefraction).setText("")
                        findViewById<EditText>(R.id.etLeftOptometry).setText("")
                        findViewById<EditText>(R.id.etRightOptometry).setText("")
                        findViewById<RelativeLayout>(R.id.rlAddDr).visibility = View.INVISIBLE
                        getDrData()
                    }

                })
        } else {
            // Reached when any one of the nine fields is empty. The toast asks for complete
            // information, and no request is made.
            ToastUtils.showShort("请输入完整信息")
        }
    }
}
