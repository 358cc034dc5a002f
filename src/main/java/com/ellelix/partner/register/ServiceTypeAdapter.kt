package com.ellelix.partner.register

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import app.model.ServiceType2
import com.bumptech.glide.Glide
import com.ellelix.partner.R

/**
 * Count and items come from serviceTypes, not ArrayAdapter's own list, so add or clear on the
 * adapter do not change what is shown.
 */
class ServiceTypeAdapter(context: Context, private var serviceTypes: List<ServiceType2>) :
    ArrayAdapter<Any>(context, R.layout.item_service_type_item) {

    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return serviceTypes.size
    }

    override fun getItem(position: Int): Any {
        return serviceTypes[position]
    }

    /**
     * Ids are positions, so they are not stable when serviceTypes changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view: View? = convertView

        val textView: TextView
        val imageView: ImageView

        if (view == null) {
            // Inflate the layout for each list row
            view = inflater.inflate(R.layout.item_service_type_item, parent, false)

            // Set up the ViewHolder pattern
            textView = view.findViewById(R.id.mtv_service_type)
            imageView = view.findViewById(R.id.iv_service_type)
            // Reused views must carry this holder, or the cast below fails.
            view.tag = ItemHolder(textView, imageView)
        } else {
            // Reuse the existing view and get the ViewHolder
            val holder = view.tag as ItemHolder
            textView = holder.textView
            imageView = holder.imageView
        }
        // Set data to the view
        textView.text = serviceTypes[position].name
        // Glide cancels any earlier load into this recycled ImageView before starting this one.
        Glide.with(context)
            .load(serviceTypes[position].image)
            .into(imageView)
        return view
    }

    private class ItemHolder(val textView: TextView, val imageView: ImageView)
}
