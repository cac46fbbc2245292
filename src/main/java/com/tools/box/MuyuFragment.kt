/*
 * Counts taps on the ivMuyu image as merit. Each tap increments the count shown in tvAccount,
 * replays the selected sound from muyuSounds, runs a knock animation on the image and runs a
 * floating animation on tvShow. onCreateView must inflate the binding before onViewCreated runs;
 * onViewCreated then reads the stored sound index and text, wires the click listeners and creates
 * a MediaPlayer without starting it. The select dialog changes the sound and text and writes them
 * through the PrefDelegate properties, and onDestroyView stops and releases the player.
 */
package com.tools.box

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import androidx.fragment.app.Fragment
import com.tools.box.binding.ActivityMuyuBinding
import com.tools.box.utils.PrefDelegate
import com.tools.box.utils.SelectDialog

class MuyuFragment : Fragment() {
    private lateinit var binding: ActivityMuyuBinding
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Tap count kept only in this fragment; it is never written to the preference properties.
     */
    private var meritCount = 0
    private var floatAnimation: AnimationSet? = null
    private var knockAnimation: AnimationSet? = null
    private var floatScaleAnimation: ScaleAnimation? = null
    private var knockScaleAnimation: ScaleAnimation? = null
    private var floatTranslateAnimation: TranslateAnimation? = null
    private var floatAlphaAnimation: AlphaAnimation? = null
    private var selectDialog: SelectDialog? = null
    private var selectedIndex = 0
    private var text: String? = null
    private val audioSelectPosPref = PrefDelegate("AudioSelectPos", 0)
    /**
     * Reads and writes go through audioSelectPosPref under the key AudioSelectPos, with 0 as the
     * default.
     */
    private var audioselectpos: Int by audioSelectPosPref
    private val audioSelectTxtPref = PrefDelegate("AudioSelectTxt", "")
    private var audioselecttxt: String by audioSelectTxtPref
    private val muyuSounds = intArrayOf(
        R.raw.muyu1,
        R.raw.muyu2,
        R.raw.muyu3,
        R.raw.muyu4,
        R.raw.muyu5,
        R.raw.muyu6,
        R.raw.muyu7,
        R.raw.muyu8,
        R.raw.muyu9,
        R.raw.muyu10,
        R.raw.muyu11,
        R.raw.muyu12,
        R.raw.muyu13,
        R.raw.muyu14
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectedIndex = audioselectpos
        text = audioselecttxt
        // Null or empty stored text falls back to 咚 for display only; this fallback is not written
        // back to the preferences.
        if (TextUtils.isEmpty(text)) {
            text = "咚"
        }
        setupClickListeners()
        // selectedIndex indexes muyuSounds, so it must be within its 14 entries (0 to 13).
        playSound(muyuSounds[selectedIndex])
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivityMuyuBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the player along with the view. Because the field is then null, a later
        // restartSound ends in its catch block.
        mediaPlayer?.run {
            stop()
            release()
        }
        mediaPlayer = null
        floatAnimation?.reset()
        knockAnimation?.reset()
    }

    private fun playSound(resId: Int) {
        try {
            // Stops and resets the old player only when it is playing, and releases it. It is then
            // replaced by a new one. If create throws, the exception is printed and mediaPlayer
            // keeps the released player.
            mediaPlayer?.run {
                if (isPlaying) {
                    stop()
                    reset()
                }
                release()
            }
            // create returns an already prepared player, so restartSound can call start without
            // calling prepare first.
            mediaPlayer = MediaPlayer.create(requireContext(), resId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun addMerit(v: View) {
        meritCount++
        binding.tvAccount.text = "功德数  $meritCount"
        restartSound()
    }

    private fun resetMerit(v: View) {
        meritCount = 0
        binding.tvAccount.text = "功德数  $meritCount"
    }

    private fun openSelectDialog(v: View) {
        showSelectDialog()
    }

    private fun openSettings(v: View) {
        startActivity(Intent(requireContext(), ToolsSettingActivity::class.java))
    }

    private fun restartSound() {
        try {
            // A playing player must be stopped and prepared again before start, so a quick second
            // tap restarts the sound from the beginning. A player that has finished, or is only
            // prepared, goes straight to start. If mediaPlayer is null, the exception from !! is
            // caught here and the animations below still run.
            mediaPlayer!!.run {
                if (isPlaying) {
                    stop()
                    prepare()
                }
                start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        playFloatAnimation()
        playKnockAnimation()
    }

    private fun showSelectDialog() {
        if (selectDialog == null) {
            // Built once, using the text and index at the time of the first open; later opens
            // reuse this same dialog.
            selectDialog = SelectDialog(requireContext(), text, selectedIndex)
            selectDialog!!.setSelectListener(object : SelectDialog.SelectListener {
                override fun onSelected(txt: String?, pos: Int) {
                    // A selection is saved right away to both preference properties and shown in
                    // tvShow, but the sound does not change until the user confirms.
                    audioselectpos = pos
                    audioselecttxt = txt.toString()
                    selectedIndex = pos
                    binding.tvShow.text = txt
                }

                override fun onConfirmed(txt: String?, pos: Int) {
                    // Confirm creates the player for the chosen sound and plays it with the
                    // animations, without writing the preferences.
                    selectedIndex = pos
                    binding.tvShow.text = txt
                    playSound(muyuSounds[selectedIndex])
                    restartSound()
                }
            })
        }
        selectDialog!!.show()
    }

    private fun playKnockAnimation() {
        // Clears any running animation, so rapid taps restart the knock from scale 1.
        binding.ivMuyu.clearAnimation()

        knockAnimation = AnimationSet(false)
        // Grows the image by 10% around its center over 200 ms. Because fillAfter is false, the
        // image returns to normal size afterwards.
        knockScaleAnimation = ScaleAnimation(
            1f, 1.1f, 1f, 1.1f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        knockAnimation!!.addAnimation(knockScaleAnimation)
        knockAnimation!!.duration = 200
        knockAnimation!!.fillAfter = false
        knockAnimation!!.fillBefore = true
        knockAnimation!!.cancel()
        knockAnimation!!.reset()
        binding.ivMuyu.startAnimation(knockAnimation)
    }

    private fun playFloatAnimation() {
        binding.tvShow.clearAnimation()
        binding.tvShow.visibility = View.VISIBLE

        // Passing false lets each child keep its own interpolator. The set's 500 ms duration
        // applies to all three children.
        floatAnimation = AnimationSet(false)
        floatAlphaAnimation = AlphaAnimation(1f, 0f)
        floatScaleAnimation = ScaleAnimation(
            1f, 1.5f, 1f, 1.5f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        // Moves the text up by its own height while it fades from opaque to clear and grows to 1.5
        // times its size around its center.
        floatTranslateAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, -1.0f
        )

        floatAnimation!!.addAnimation(floatAlphaAnimation)
        floatAnimation!!.addAnimation(floatScaleAnimation)
        floatAnimation!!.addAnimation(floatTranslateAnimation)

        floatAnimation!!.duration = 500
        floatAnimation!!.fillAfter = false
        floatAnimation!!.fillBefore = true
        floatAnimation!!.cancel()
        floatAnimation!!.reset()
        binding.tvShow.startAnimation(floatAnimation)

        floatAnimation!!.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                // Hides tvShow when the float ends; playFloatAnimation makes it visible again on
                // the next tap.
                binding.tvShow.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
    }

    private fun setupClickListeners() {
        binding.tvShow.text = text
        binding.ivMuyu.setOnClickListener { v -> addMerit(v) }
        binding.tvClear.setOnClickListener { v: View -> resetMerit(v) }
        binding.tvMore.setOnClickListener { v: View -> openSelectDialog(v) }
        binding.tvSetting.setOnClickListener { v: View -> openSettings(v) }
    }

    companion object {
        private var instance: MuyuFragment? = null
        /**
         * Keeps one fragment in a static field and returns it on every call, so all callers share
         * that one instance.
         */
        fun getInstance(): MuyuFragment {
            if (instance == null) {
                instance = MuyuFragment()
            }
            return instance as MuyuFragment
        }
    }
}
