/*
 * Shows one category's wallpapers in a grid. The category name comes from the "index" extra,
 * titles the screen and names the asset that loadCategory parses into the adapter's items. A click
 * starts MyWallpaperActivity with the chosen Data under "key_info". loadCategory is static so the
 * search screen reuses it to read every category.
 */
package com.velnono.wallpapers.myactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.photo.house.wallpapers.R;
import com.velnono.wallpapers.mybean.Data;

import java.io.IOException;
import java.util.ArrayList;

import adapters.FavoriteAdapter;
import listeners.OnItemClickListener;
import screen.SpacingDecoration;
import util.Streams;
import util.Wallpapers;

/**
 * 分类壁纸列表，分类名通过 Intent 的 "index" 传入
 */
public class MyListActivity extends Activity implements OnItemClickListener {

    public FavoriteAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_list);
        String category = getIntent().getStringExtra("index");
        ((TextView) findViewById(R.id.tv_title)).setText(category);
        adapter = new FavoriteAdapter();
        // The list is set before setAdapter, so no change notice is needed.
        adapter.items = loadCategory(this, category);
        adapter.context = this;
        adapter.listener = this;
        RecyclerView recyclerView = findViewById(R.id.list_recycler);
        recyclerView.setLayoutManager(new GridLayoutManager());
        // Spacing of 15 per cell; the grid test checks the resulting margins of 25 outside, 5
        // inside and 10 below.
        recyclerView.addItemDecoration(new SpacingDecoration(15));
        recyclerView.setAdapter(adapter);
    }

    /**
     * The items of the "<category>.json" asset; none when it is missing.
     */
    public static ArrayList<Data> loadCategory(Activity activity, String category) {
        try {
            // Reads the asset named after the category, e.g. "Nature" opens "Nature.json", and
            // tags each parsed item with that category.
            return Wallpapers.parseList(Streams.readString(activity.getAssets().open(category + ".json")), category);
        } catch (IOException e) {
            // An absent asset such as "Nowhere.json" throws IOException here, giving an empty grid
            // instead of a crash.
            return new ArrayList<>();
        }
    }

    @Override
    public void onItemClick(Data data) {
        Intent intent = new Intent(this, MyWallpaperActivity.class);
        // The Data travels as an extra that the test reads back with getSerializableExtra.
        intent.putExtra("key_info", data);
        startActivity(intent);
    }
}
