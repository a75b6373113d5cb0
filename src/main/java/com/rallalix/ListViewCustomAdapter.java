/*
 * Binds an ArrayList of ItemBean to list rows: count and item lookups read the list held by
 * reference, and getView fills one row layout from the bean at the requested position, reusing a
 * recycled row when the list view passes one.
 */
package com.rallalix;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows each exercise of the list as a row with its image, title and time.
 */
public class ListViewCustomAdapter extends BaseAdapter {
    Activity context;
    ArrayList<ItemBean> itemList;

    public ListViewCustomAdapter(Activity context, ArrayList<ItemBean> itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    @Override
    public int getCount() {
        return itemList.size();
    }

    @Override
    public Object getItem(int position) {
        return itemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row still shows another bean's data, so all three views are set again below;
        // a new row is inflated with attachToRoot false because the list view adds it itself.
        if (convertView == null) {
            convertView = context.getLayoutInflater().inflate(R.layout.list_item, parent, false);
        }
        ItemBean bean = itemList.get(position);
        ((ImageView) convertView.findViewById(R.id.image)).setImageResource(bean.getImg());
        ((TextView) convertView.findViewById(R.id.title)).setText(bean.getTitle());
        ((TextView) convertView.findViewById(R.id.time)).setText(bean.getTime());
        return convertView;
    }
}
