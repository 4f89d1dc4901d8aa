/*
 * Handles touches in one of two modes fixed at construction. Mode 0 hides the soft keyboard on a
 * WriteIt screen, clears the input's focus and consumes the touch. Other modes act only on release
 * and return false, so the view still handles the event.
 */
package app.lesson.base

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.rallanix.nilelangu.exercises.WriteIt

class WriteItTouchListener(private val mode : Int, target: Any): View.OnTouchListener{

    private lateinit var writeIt: WriteIt
    private lateinit var touchTarget: i2.i
    init {
        when (mode){
            0 -> {writeIt = target as WriteIt }
            else -> {touchTarget = target as i2.i}
        }
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {

        return when (mode){
            0 -> {
                val imm: InputMethodManager = writeIt.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val focusedView = writeIt.currentFocus
                if (focusedView != null) {
                    imm.hideSoftInputFromWindow(focusedView.windowToken, 0)
                    writeIt.InputText.clearFocus()
                }
                true
            }

            else -> {
                if (event.action == MotionEvent.ACTION_UP) {
                    val timeSinceLastClick: Long = System.currentTimeMillis() - touchTarget.o
                    // Example: a release 450 ms after the stored time, or with a negative gap,
                    // sets m to false before u() runs, while a release 200 ms after leaves m as it
                    // was. Either way, m ends true and the time is restamped.
                    if (!(timeSinceLastClick in 0..300)) {
                        touchTarget.m = false
                    }
                    touchTarget.u()
                    touchTarget.m = true
                    touchTarget.o = System.currentTimeMillis()
                }
                false
            }
        }
    }
}
