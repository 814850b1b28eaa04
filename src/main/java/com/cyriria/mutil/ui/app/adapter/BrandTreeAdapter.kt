/*
 * Shows a two-level tree of brand groups and their models, with one node provider registered per
 * level and the view type chosen from each node's class.
 */
package com.cyriria.mutil.ui.app.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import brand.BrandGroup
import brand.BrandModel
import provider.BrandGroupProvider
import provider.BrandModelProvider
import node.BrandNode

class BrandTreeAdapter : BaseNodeAdapter() {

    companion object {
        const val NODE_TYPE_LIMIT = 110
    }

    init {
        // 注册分组节点与型号节点的 provider
        addNodeProvider(BrandGroupProvider())
        addNodeProvider(BrandModelProvider())
    }

    override fun getItemType(data: List<BrandNode>, position: Int): Int {
        // Groups map to 1, models to 2, and any other node to -1.
        return when (data[position]) {
            is BrandGroup -> 1
            is BrandModel -> 2
            else -> -1
        }
    }
}
