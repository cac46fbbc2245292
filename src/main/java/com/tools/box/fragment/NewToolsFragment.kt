/*
 * Builds a tools menu screen: it inflates a view binding, wires each menu item to open its own
 * tool, and gives the items a press scale effect. onCreateView sets the binding first, then
 * onViewCreated attaches the listeners, so the binding getter is non-null while they are set up;
 * onDestroyView clears the binding again. Most items start an activity by class. The three
 * magnifier items start one camera screen with different mode numbers. Two items open
 * BrowserActivity with a web address passed as an extra.
 */
package com.tools.box.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity
import com.tools.box.binding.ToolsBinding
import com.tools.box.tools.BrowserActivity
import com.tools.box.tools.DateCalculatorActivity
import com.tools.box.tools.DrawActivity
import com.tools.box.tools.PictureColorActivity
import com.tools.box.tools.PictureCompressActivity
import com.tools.box.tools.PictureWaterActivity
import com.tools.box.tools.QRCodeActivity
import com.tools.box.utils.PrefDelegate
import com.tools.box.utils.ViewScaleEffect

class NewToolsFragment : Fragment() {

    companion object {
        private var instance: NewToolsFragment? = null

        /**
         * Creates the fragment on the first call and keeps it in the companion, so every later
         * call returns that same object rather than a fresh fragment.
         */
        fun obtain(): NewToolsFragment {
            if (instance == null) {
                instance = NewToolsFragment()
            }
            return instance as NewToolsFragment
        }
    }

    private var _binding: ToolsBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView has run or after onDestroyView has
     * cleared the field, so only use it while the view exists.
     */
    private val binding: ToolsBinding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without the container, so the fragment manager attaches the returned root
        // itself.
        _binding = ToolsBinding.inflate(inflater)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The shared fragment outlives its view, so it lets go of the old views and their activity.
        _binding = null
    }

    private fun setupListeners() {
        // Runs again each time the view is recreated, and always before any of the click listeners
        // below can fire.
        PrefDelegate.setup(requireActivity())

        // 二维码工具
        binding.qrCodeItem.setOnClickListener {
            openQrCode()
        }
        
        // 放大镜，模式 1
        binding.magnifierMode1Item.setOnClickListener {
            openMagnifierMode1()
        }
        
        // 放大镜，模式 4
        binding.magnifierMode4Item.setOnClickListener {
            openMagnifierMode4()
        }
        
        // 放大镜，模式 2
        binding.magnifierMode2Item.setOnClickListener {
            openMagnifierMode2()
        }
        
        // 图片压缩
        binding.pictureCompressItem.setOnClickListener {
            openPictureCompress()
        }
        
        // 图片水印
        binding.pictureWaterItem.setOnClickListener {
            openPictureWatermark()
        }
        
        // 图片配色
        binding.pictureColorItem.setOnClickListener {
            openPictureColor()
        }
        
        // 日期计算
        binding.dateCalculatorItem.setOnClickListener {
            openDateCalculator()
        }
        
        // 手绘板
        binding.drawItem.setOnClickListener {
            openDraw()
        }
        
        // 配色板
        binding.colorPaletteItem.setOnClickListener {
            openColorPalette()
        }
        
        // 车牌号查询
        binding.carPlateItem.setOnClickListener {
            openCarPlateQuery()
        }

        // Each of the eleven items gets its own ViewScaleEffect instance. Any new menu item needs
        // both a listener above and a line here.
        ViewScaleEffect().applyTo(binding.qrCodeItem)
        ViewScaleEffect().applyTo(binding.magnifierMode1Item)
        ViewScaleEffect().applyTo(binding.magnifierMode4Item)
        ViewScaleEffect().applyTo(binding.magnifierMode2Item)
        ViewScaleEffect().applyTo(binding.pictureCompressItem)
        ViewScaleEffect().applyTo(binding.pictureWaterItem)
        ViewScaleEffect().applyTo(binding.pictureColorItem)
        ViewScaleEffect().applyTo(binding.dateCalculatorItem)
        ViewScaleEffect().applyTo(binding.colorPaletteItem)
        ViewScaleEffect().applyTo(binding.carPlateItem)
        ViewScaleEffect().applyTo(binding.drawItem)
    }

    private fun openQrCode() {
        // Uses context!!, so a click that arrives after the fragment is detached throws instead of
        // being ignored. The other class-based launchers below behave the same way.
        context!!.startActivity(Intent(context, QRCodeActivity::class.java))
    }

    private fun openMagnifierMode1() {
        // The three magnifier launchers differ only in the number passed here: 1, 4 and 2 for the
        // items named mode 1, mode 4 and mode 2.
        NewCameraMagnifygActivity.start(requireActivity(), 1)
    }

    private fun openMagnifierMode4() {
        NewCameraMagnifygActivity.start(requireActivity(), 4)
    }

    private fun openMagnifierMode2() {
        NewCameraMagnifygActivity.start(requireActivity(), 2)
    }

    private fun openPictureCompress() {
        context!!.startActivity(Intent(context, PictureCompressActivity::class.java))
    }

    private fun openPictureWatermark() {
        context!!.startActivity(Intent(context, PictureWaterActivity::class.java))
    }

    private fun openPictureColor() {
        context!!.startActivity(Intent(context, PictureColorActivity::class.java))
    }

    private fun openDateCalculator() {
        context!!.startActivity(Intent(context, DateCalculatorActivity::class.java))
    }

    private fun openDraw() {
        context!!.startActivity(Intent(context, DrawActivity::class.java))
    }

    private fun openColorPalette() {
        // The target class is set after the extras on a blank Intent, giving the same result as
        // the constructor form used above.
        val intent = Intent()
        intent.putExtra("网址", "https://palette.example/tools/colors/index.html")
        // Only the palette page gets this isCanJs value of 1. The plate query below sends the
        // address alone.
        intent.putExtra("isCanJs", 1)
        intent.setClass(context!!, BrowserActivity::class.java)
        context!!.startActivity(intent)
    }

    private fun openCarPlateQuery() {
        val intent = Intent()
        // Passes the address under the same "网址" key as the palette launcher, so both browser
        // items rely on that one key name.
        intent.putExtra("网址", "https://www.dute.org/chepai")
        intent.setClass(context!!, BrowserActivity::class.java)
        context!!.startActivity(intent)
    }

}
