package items

import androidx.annotation.StringRes
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyriria.mutil.R
import com.cyriria.mutil.widgets.SwitchButton
import android.view.View

/** A row of the settings lists (backup, clone settings) shown through BRVAH's BaseBinderAdapter. */
interface AdapterItem

class HeaderItem(@StringRes val title: Int) : AdapterItem

class SectionItem(@StringRes val title: Int, subtitle: String? = null) : AdapterItem {
    private var text: String? = subtitle
    val subtitle: String? get() = text

    /** Changes the row in place; the caller tells the adapter. */
    fun setSubtitle(subtitle: String?) {
        text = subtitle
    }
}

class AppItem(@StringRes val title: Int, val action: Boolean) : AdapterItem

/** Each binder draws its row type and reports a tap on the row with its adapter position. */
class HeaderBinder(private val click: (Int, HeaderItem) -> Unit) : QuickItemBinder<HeaderItem>() {
    override fun getLayoutId() = R.layout.item_setting_header

    override fun convert(holder: BaseViewHolder, data: HeaderItem) {
        holder.setText(R.id.setting_title, data.title)
    }

    override fun onClick(holder: BaseViewHolder, view: View, data: HeaderItem, position: Int) = click(position, data)
}

class SectionBinder(private val click: (Int, SectionItem) -> Unit) : QuickItemBinder<SectionItem>() {
    override fun getLayoutId() = R.layout.item_setting_section

    override fun convert(holder: BaseViewHolder, data: SectionItem) {
        holder.setText(R.id.setting_title, data.title)
        holder.setText(R.id.setting_subtitle, data.subtitle)
    }

    override fun onClick(holder: BaseViewHolder, view: View, data: SectionItem, position: Int) = click(position, data)
}

class AppItemBinder(private val click: (Int, AppItem) -> Unit) : QuickItemBinder<AppItem>() {
    override fun getLayoutId() = R.layout.item_setting_app

    override fun convert(holder: BaseViewHolder, data: AppItem) {
        holder.setText(R.id.setting_title, data.title)
        holder.getView<SwitchButton>(R.id.setting_action).isChecked = data.action
    }

    override fun onClick(holder: BaseViewHolder, view: View, data: AppItem, position: Int) = click(position, data)
}
