/*
 * Shows each Music of a shared list as a row inflated from the given layout, with its name and
 * singer. The row whose song resource id equals the activity's current music is drawn in primary
 * colours, and every other row in white. Tapping a row passes that Music to the activity's
 * setMusic. The rows are recoloured when the activity calls notifyDataSetChanged.
 */
package com.study.choi.netflyus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class CustomMusicAdapter extends BaseAdapter {
    /**
     * Typed as MainActivity rather than Context because getView reads its music field and calls
     * its setMusic.
     */
    MainActivity _context;
    LayoutInflater layoutInflater;
    /**
     * The same list instance the activity builds, so getCount and getView reflect it directly.
     */
    private ArrayList<Music> arrayList;
    private int layout;

    public CustomMusicAdapter(MainActivity context, int layout, ArrayList<Music> arrayList) {
        this._context = context;
        this.layout = layout;
        this.arrayList = arrayList;
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Rows are recycled: a new row is inflated and its two TextViews looked up only when no
        // old view is given, and the holder kept as the view's tag saves repeating findViewById on
        // reuse.
        final ViewHolder holder;
        final Music music;
        if (view == null) {
            holder = new ViewHolder();
            view = layoutInflater.inflate(layout, null);

            holder.txtName = view.findViewById(R.id.txtName);
            holder.txtSinger = view.findViewById(R.id.txtSinger);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        music = arrayList.get(position);
        holder.txtName.setText(music.getName());
        holder.txtSinger.setText(music.getSinger());

        // Songs are matched by their int resource ids, so a different Music object with the same
        // song still highlights.
        if (_context.music != null && (_context.music.getSong() == music.getSong())) {
            holder.txtName.setTextColor(_context.getResources().getColor(R.color.colorPrimary98));
            holder.txtSinger.setTextColor(_context.getResources().getColor(R.color.colorPrimary));
        } else {
            holder.txtName.setTextColor(_context.getResources().getColor(R.color.mywhite98));
            holder.txtSinger.setTextColor(_context.getResources().getColor(R.color.mywhite));
        }
        // The listener is replaced on every bind so a recycled row always plays the Music it now
        // shows, captured here as the final local.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                _context.setMusic(music);
            }
        });

        return view;
    }


    private class ViewHolder {
        TextView txtName;
        TextView txtSinger;
    }

}
