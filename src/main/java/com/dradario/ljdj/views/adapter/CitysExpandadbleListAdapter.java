/*
 * Backs an ExpandableListView whose groups are provinces; each group expands to the cities stored
 * in the map under that province's code. Both collections are held by reference, so changes to
 * them appear only after the list is notified. Every province code needs an entry in the map, an
 * empty list at least, or counting or fetching its children throws.
 */
package com.dradario.ljdj.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.dradario.ljdj.models.Area;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 省份为组, 存在省份code下的城市为其子项
 */
public class CitysExpandadbleListAdapter extends BaseExpandableListAdapter {
	private Context context;
	private ArrayList<Area> provinces;
	private HashMap<String, ArrayList<Area>> citys;

	public CitysExpandadbleListAdapter(Context context, ArrayList<Area> provinces, HashMap<String, ArrayList<Area>> citys) {
		this.context = context;
		this.provinces = provinces;
		this.citys = citys;
	}

	@Override
	public int getGroupCount() {
		return provinces.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// A code missing from the map gives null here, and size() then throws a
		// NullPointerException.
		return citys.get(provinces.get(groupPosition).getCode()).size();
	}

	@Override
	public Area getGroup(int groupPosition) {
		return provinces.get(groupPosition);
	}

	@Override
	public Area getChild(int groupPosition, int childPosition) {
		return citys.get(provinces.get(groupPosition).getCode()).get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Ids are plain positions, consistent with hasStableIds returning false; child ids repeat
		// across groups.
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		// Groups use the platform's expandable item layout and children the plain list layout;
		// both show the area's name in text1.
		return row(android.R.layout.simple_expandable_list_item_1, getGroup(groupPosition), convertView, parent);
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		return row(android.R.layout.simple_list_item_1, getChild(groupPosition, childPosition), convertView, parent);
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	private View row(int layout, Area area, View convertView, ViewGroup parent) {
		// A recycled row is reused and only its text is reset, so it must come from a layout that
		// also has text1.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(layout, parent, false);
		}
		((TextView) convertView.findViewById(android.R.id.text1)).setText(area.getName());
		return convertView;
	}
}
