package app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cyriria.mjfs.R
import kotlin.jvm.JvmStatic

/**
 * A simple [Fragment] subclass.
 * Use the [MutilFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class MutilFragment : Fragment() {
    private var param1: String? = null

    fun clearViews() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cached views belong to the destroyed hierarchy; clearing them makes lookups hit the
        // new one.
        clearViews()
    }

    val viewCache = mutableMapOf<Int, View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // param1 stays null when the fragment was created without arguments.
        arguments?.let {
            param1 = it.getString("param1")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_mutil, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (findCachedView(com.cyriria.mutil.R.id.fh) as TextView).text = param1
    }

    fun findCachedView(id: Int): View? {
        var cachedView = viewCache[id]
        if (cachedView == null) {
            // Returns null before onCreateView has produced a view, or after it is destroyed.
            val rootView = view ?: return null
            // An id missing from the layout is not cached, so later calls look it up again.
            cachedView = rootView.findViewById<View>(id) ?: return null
            viewCache[id] = cachedView
        }
        return cachedView
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment MutilFragment.
         */
        @JvmStatic
        fun newInstance(param1: String): MutilFragment {
            val fragment = MutilFragment()
            val args = Bundle()
            args.putString("param1", param1)
            // Kept in the arguments bundle so the value is available again after the system
            // recreates the fragment.
            fragment.arguments = args
            return fragment
        }
    }
}
