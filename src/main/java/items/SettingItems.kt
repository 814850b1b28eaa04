package items

import android.view.View
import androidx.annotation.StringRes
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyriria.mutil.R

/**
 * A row of the settings lists of AppSettingActivity and BackupActivity (BaseBinderAdapter); each
 * row type has its binder below, and a tap on a row reports its position and the row.
 */
interface AdapterItem

/** A row with its title (layout f4). */
class HeaderItem(@StringRes val title: Int) : AdapterItem

/** A row with its title and a value on the right (layout h4); the value can change in place. */
class SectionItem(@StringRes val title: Int, subtitle: String? = null) : AdapterItem {
    var value: String? = subtitle

    fun setSubtitle(subtitle: String?) {
        value = subtitle
    }
}

/** A row with its title that acts on the app; action is handed back to the screen on a tap. */
class AppItem(@StringRes val title: Int, val action: Boolean) : AdapterItem

class HeaderBinder(private val click: (Int, AdapterItem) -> Unit) : QuickItemBinder<HeaderItem>() {
    override fun getLayoutId() = R.layout.f4

    override fun convert(holder: BaseViewHolder, data: HeaderItem) {
        holder.setText(R.id.Ld, data.title)
    }

    override fun onClick(holder: BaseViewHolder, view: View, data: HeaderItem, position: Int) = click(position, data)
}

class SectionBinder(private val click: (Int, AdapterItem) -> Unit) : QuickItemBinder<SectionItem>() {
    override fun getLayoutId() = R.layout.h4

    override fun convert(holder: BaseViewHolder, data: SectionItem) {
        holder.setText(R.id.Ld, data.title)
        holder.setText(R.id.Md, data.value)
    }

    override fun onClick(holder: BaseViewHolder, view: View, data: SectionItem, position: Int) = click(position, data)
}

class AppItemBinder(private val click: (Int, AdapterItem) -> Unit) : QuickItemBinder<AppItem>() {
    override fun getLayoutId() = R.layout.f4

    override fun convert(holder: BaseViewHolder, data: AppItem) {
        holder.setText(R.id.Ld, data.title)
    }

    override fun onClick(holder: BaseViewHolder, view: View, data: AppItem, position: Int) = click(position, data)
}
