/*
 * Feeds an expandable list from a list of header strings and a map from each header string to its
 * child strings. Group positions index the header list, and every child lookup goes through the
 * header text as the map key, so two equal headers share one child list. Each row is a platform
 * one-line layout filled with the string.
 */
package com.selvonix.calender.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

/**
 * Shows each header as a group row and its children, when it has any, as plain text rows.
 */
public class ExpandlistAdapter extends BaseExpandableListAdapter {

    Context mContext;
    List<String> listDataHeader;
    HashMap<String, List<String>> listDataChild;

    public ExpandlistAdapter(Context mContext, List<String> listDataHeader, HashMap<String, List<String>> listDataChild) {
        this.mContext = mContext;
        this.listDataHeader = listDataHeader;
        this.listDataChild = listDataChild;
    }

    @Override
    public int getGroupCount() {
        return listDataHeader.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A header missing from the map counts as zero children, so its group shows no rows when
        // expanded.
        List<String> children = listDataChild.get(listDataHeader.get(groupPosition));
        return children == null ? 0 : children.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return listDataHeader.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Returns false because group and child ids are plain positions, and a child id is only unique
     * within its group: child 0 of every group gets id 0.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return row(android.R.layout.simple_expandable_list_item_1, (String) getGroup(groupPosition));
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return row(android.R.layout.simple_list_item_1, (String) getChild(groupPosition, childPosition));
    }

    /**
     * Inflates a fresh row with no parent and casts its root to TextView, relying on the root
     * being a TextView, as it is in the two platform layouts passed in.
     */
    private View row(int layout, String text) {
        TextView v = (TextView) View.inflate(mContext, layout, null);
        v.setText(text);
        return v;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
