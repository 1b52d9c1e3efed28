// A small stand-in for Kotlin Android Extensions' synthetic views of fragment_collectproduct
// (a compiler plugin Maven lacks), written from the app's calls: each property finds its view
// in the fragment's view.
package kotlinx.android.synthetic.main.fragment_collectproduct

import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.norvirex.dutyfreeshopping.R

val Fragment.checkAll: CheckBox get() = requireView().findViewById(R.id.check_all)

val Fragment.btn_delete: TextView get() = requireView().findViewById(R.id.btnDelete)

val Fragment.bottom: RelativeLayout get() = requireView().findViewById(R.id.bottom)
