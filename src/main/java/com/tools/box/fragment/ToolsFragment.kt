/*
 * Builds the tools home screen. Each card opens an activity or a dialog, and a floating button
 * lets the user pick a gallery picture as the screen's background. A tap on the button checks the
 * storage permission and asks the system for it only while isFirst is false. Once access is
 * granted it starts the picker, whose result is turned into a file path, stored in locationBg and
 * applied to the background view. The stored path is read again each time the view is set up, so
 * the chosen picture reappears. The binding exists only between onCreateView and onDestroyView,
 * and setup runs in onViewCreated.
 */
package com.tools.box.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.tools.box.CalculatorActivity
import com.tools.box.R
import com.tools.box.TextLoopActivity
import com.tools.box.binding.MultiToolsBinding
import com.tools.box.tools.DrawActivity
import com.tools.box.tools.EatActivity
import com.tools.box.utils.InputDialog
import com.tools.box.utils.PrefDelegate
import com.tools.box.utils.TipDialog
import kotlin.random.Random

class ToolsFragment : Fragment() {

    private val permissionRequestCode = 2
    /**
     * Turns true after the first permission result of any kind. Once it is true,
     * requestStoragePermission stops asking the system and only shows its notice.
     */
    private var isFirst: Boolean by PrefDelegate("is_bt_read_premiss", false)
    /**
     * Path of the chosen background file. An empty value means none was chosen, and the layout's
     * own background stays.
     */
    private var locationBg: String by PrefDelegate("save_location_img", "")

    /**
     * Null before onCreateView and after onDestroyView. View code reaches it through ?. so it does
     * nothing at those times.
     */
    private var binding: MultiToolsBinding? = null
    /**
     * addTips fills this on every setupViews call. Because the same fragment instance can build
     * its view more than once, the lines may be appended again, each the same number of times, so
     * a random pick stays even.
     */
    private val tips = ArrayList<String>()
    private val pickRequestCode = 2

    /**
     * Returns true only when write access to external storage is already granted. Otherwise it
     * shows a notice, asks the system if isFirst is still false, and returns false; a later grant
     * then arrives in onRequestPermissionsResult. It never returns null.
     */
    private fun requestStoragePermission(requestCode: Int): Boolean? {
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            Toast.makeText(requireActivity(), "请开启存储权限后再次重试哦～", Toast.LENGTH_SHORT).show()
            if (!isFirst) {
                ActivityCompat.requestPermissions(
                    requireActivity(), arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    requestCode
                )
            }
            return false
        }
        return true
    }

    private fun addTips() {
        tips.add("无论有多困难，都坚强地抬头挺胸，人生是一场醒悟，不要昨天，不要明天，只要今天。活在当下，放眼未来。人生是一种态度，心静自然天地宽。不一样的你我，不一样的心态，不一样的人生")
        tips.add("面对生活，我们应该勇敢。不要被生活中的挫折，困难打败。面临困难，我们要勇敢向前走，不畏艰巨，因为希望在前面！狭路相逢勇者胜，只有战胜了困难，才能到达成功的顶峰")
        tips.add("在友谊面前，人与人之间，犹如星与星之间，不是彼此妨碍，而是互相照耀")
        tips.add("天上星亮晶晶，对你思念不曾停，脑中全是你身影，小小短信表深情。愿把心声谱成曲，浪漫夜晚请你听，对你终生难忘情，天涯海角永同行")
        tips.add("人世间的每一分温暖和友情，朋友间的每一个牵挂和祝福，都是心灵与心灵的交融！我珍惜我生命中每一个与我有缘的朋友！")
        tips.add("如果友谊一旦破坏了，连爱情也不能够再使它恢复")
        tips.add("将过去抱的太紧，就会腾不出手来拥抱现在。与其伤心回忆，不如微笑遗忘。")
        tips.add("人生无法预测，结局无法改变，生活就是皮鞭，每一天都在鞭策")
        tips.add("快乐不是因为得到的多而是因为计较的少！")
        tips.add("路有点长，夜有点微凉，心情迷迷茫茫，和寂寞交换沮丧，天边星辰，忽明又忽暗，哪一颗最能照亮心房？")
        tips.add("我一定要，马上行动，决不放弃")
        tips.add("咱们什么都没有，唯一的本钱就是青春。梦想让我与众不一样，奋斗让我改变命运！")
        tips.add("已经记不起日期，只记得你忽忽地离去，你的背影突然间出现在我的脑海里，不是不舍，也不是无奈，有的只是你摔门而去的声音。")
        tips.add("人间总是充满了奇迹，在某一个瞬间你忽然决定要对某人动心，可能是因为一丝微笑，一个低头或者一点挑眉")
        tips.add("你想成为幸福的人吗?但愿你，首先学会勤奋。你想拥有勤奋吗?但愿你，请别浪费时间。因为，时间是幸福的链条，一生为你滚出无限的幸福。 " +
                "世界上最宝贵的除了良好的心里素质，还有一个东西，就是勤奋。最宝贵的勤奋，不光是身体上的勤奋，而是精神上的勤奋。")
        tips.add("能牵手时，不要只肩并肩。能拥抱时，不要只牵手。爱就好好爱。要分手就不要拖拖踏踏，要放开就不要犹犹豫豫。")
        tips.add("看着很容易的事，实际上做起来往往是很不容易的。除了少许的天份之外，大多是靠努力得来的：三分天才，七分努力。是成功不变的法则，一个不愿或不肯努力的人，比起原地踏步，还要糟糕，所以你要好好的去把握一分一秒的时刻。")
        tips.add("阳光的午后，微风习习。一杯茶，一把竹椅，一本书，多悠闲的日子。")
        tips.add("一次痛彻心扉的经历，抵得过千百次的告诫")
        tips.add("坚持自己的梦想，即使没有翅膀也能飞翔。")
    }

    /**
     * 设置背景图
     */
    private fun setBackgroundImage(path: String) {
        // The path is saved before decoding, so a file that cannot be decoded is still stored.
        // createFromPath then gives null and the background is cleared.
        locationBg = path
        val drawable = Drawable.createFromPath(path)
        binding?.backImage?.background = drawable
    }

    /**
     * 弹出输入窗口
     */
    private fun showInputDialog() {
        val dialog = InputDialog(requireActivity(), R.style.dialog)
        dialog.show()
        // The listener is attached after show. Only a confirmed, non-empty text leads anywhere,
        // and cancel does nothing.
        dialog.setListener(object : InputDialog.InputListener {
            override fun onCancel() {

            }

            override fun onConfirm(txt: String) {
                if (TextUtils.isEmpty(txt)) {
                    Toast.makeText(requireActivity(), "输入内容不能为空", Toast.LENGTH_LONG).show()
                    return
                }
                val intent = Intent(requireActivity(), TextLoopActivity::class.java)
                // TextLoopActivity receives the typed text under the key inputText.
                intent.putExtra("inputText", txt)
                requireActivity().startActivity(intent)
            }
        })

    }

    private fun showTipDialog(str: String) {
        val dialog = TipDialog(requireActivity(), R.style.dialog)

        dialog.setMessage(str)
        dialog.show()
        // Both callbacks are empty, so the dialog only displays the message.
        dialog.setListener(object : TipDialog.TipDialogListener {

            override fun onCancel() {

            }

            override fun onConfirm(txt: String) {
            }

        })
    }


    private fun pickImage() {
        val picImage = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        // The picked image comes back in onActivityResult under pickRequestCode.
        startActivityForResult(picImage, pickRequestCode)
    }

    private fun setupViews() {
        addTips()
        // Applies a background chosen earlier before the click handlers are wired.
        if(!TextUtils.isEmpty(locationBg)){
            setBackgroundImage(locationBg)
        }
        binding?.apply {
            this.includeTitle.backButton.visibility = View.GONE
            this.includeTitle.titleText.text = "睿知工具"
            this.toolCard1.setOnClickListener {
                val intent = Intent(requireActivity(), EatActivity::class.java)
                // EatActivity receives a page bundled in the app's assets under
                // EatActivity.urlKey.
                intent.putExtra(EatActivity.urlKey, "file:///android_asset/game/jintianchishenme/index.html")
                requireActivity().startActivity(intent)
            }

            this.toolCard2.setOnClickListener {
                val intent = Intent(requireActivity(), DrawActivity::class.java)
                requireActivity().startActivity(intent)
            }

            this.toolCard3.setOnClickListener {
                showInputDialog()
            }

            this.toolCard4.setOnClickListener {
                // The upper bound is exclusive, so with twenty lines the index runs from 0 to 19.
                val index = Random.nextInt(0, tips.size)
                showTipDialog(tips[index])
            }

            this.toolCard5.setOnClickListener {
                val intent = Intent(requireActivity(), CalculatorActivity::class.java)
                requireActivity().startActivity(intent)
            }

            this.floatingButton.setOnClickListener {
                // When the permission is missing, this second notice shows as well. If the system
                // prompt is then granted, onRequestPermissionsResult opens the picker instead.
                if (requestStoragePermission(permissionRequestCode) == true) {
                    pickImage()
                } else {
                    Toast.makeText(
                        requireActivity(),
                        " 请到设置里打开存储权限",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Set on any result, granted or denied, so later taps never bring up the system prompt
        // again.
        isFirst = true
        // grantResults can be empty when the request is interrupted, so its size is checked before
        // reading index 0.
        if (permissionRequestCode == requestCode && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.i("onRequestPermissionsResult===", "请求权限成功！！！")
            pickImage()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == pickRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            val selectedImage = data.data
            // The picker returns a content URI, while setBackgroundImage needs a file path; the
            // DATA column supplies that path.
            val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
            if (selectedImage != null) {
                // A null cursor from the resolver skips the rest, leaving the background
                // unchanged.
                requireActivity().contentResolver.query(selectedImage, filePathColumn, null, null, null)
                    ?.apply {
                        // A cursor without a row, without the path column or with no path in it
                        // leaves the background as it was.
                        val columnIndex = getColumnIndex(filePathColumn[0])
                        val imagePath = if (moveToFirst() && columnIndex >= 0) getString(columnIndex) else null

                        if (imagePath != null) {
                            setBackgroundImage(imagePath)
                        }
                        // The cursor is closed once the path has been read, whether or not one was
                        // found.
                        close()
                    }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the fragment machinery attaches the returned root to the
        // container.
        binding = MultiToolsBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The shared fragment outlives its view, so it lets go of the old views and their activity.
        binding = null
    }

    companion object {
        /**
         * Every call to getInstance returns the same fragment, creating it on the first call. Its
         * fields, tips included, therefore outlive each view it builds.
         */
        private var instance: ToolsFragment? = null
        fun getInstance(): ToolsFragment {
            if (instance == null) {
                instance = ToolsFragment()
            }
            return instance as ToolsFragment
        }
    }
}
