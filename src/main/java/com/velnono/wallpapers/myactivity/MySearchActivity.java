/*
 * Searches wallpaper descriptions across all categories. searchSubmit normalizes the text,
 * re-reads each category through MyListActivity.loadCategory, and keeps the items whose
 * description contains the text, ignoring case. The editor action and the search button both end
 * in searchSubmit, the back button finishes, and a result click opens MyWallpaperActivity like the
 * list screen.
 */
package com.velnono.wallpapers.myactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.photo.house.wallpapers.R;
import com.velnono.wallpapers.App;
import com.velnono.wallpapers.mybean.Data;

import java.util.Locale;

import adapters.FavoriteAdapter;
import listeners.OnItemClickListener;
import screen.SpacingDecoration;
import ui.SearchClickListener;
import ui.SearchEditorActionListener;

/**
 * 搜索所有分类中描述包含关键字的壁纸
 */
public class MySearchActivity extends Activity implements OnItemClickListener {

    public EditText editSearch;
    public View tvEmpty;
    public FavoriteAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_search);
        editSearch = findViewById(R.id.et_search);
        tvEmpty = findViewById(R.id.tv_empty);
        editSearch.setOnEditorActionListener(new SearchEditorActionListener(this));
        // Action 0 is the back button, which finishes the screen.
        findViewById(R.id.btn_back).setOnClickListener(new SearchClickListener(this, 0));
        // Action 1 is the search button, which runs searchSubmit like the keyboard search action.
        findViewById(R.id.btn_search).setOnClickListener(new SearchClickListener(this, 1));
        adapter = new FavoriteAdapter();
        adapter.context = this;
        adapter.listener = this;
        RecyclerView recyclerView = findViewById(R.id.search_recycler);
        recyclerView.setLayoutManager(new GridLayoutManager());
        recyclerView.addItemDecoration(new SpacingDecoration(15));
        recyclerView.setAdapter(adapter);
    }

    public final void searchSubmit() {
        // Trimmed and lowercased with Locale.ROOT so case folding does not depend on the device
        // language; "  MOUNTAIN " becomes "mountain".
        String text = editSearch.getText().toString().trim().toLowerCase(Locale.ROOT);
        // Blank input only shows a toast and returns before the clear, so earlier results stay on
        // screen.
        if (text.isEmpty()) {
            Toast.makeText(this, getString(R.string.search_empty), Toast.LENGTH_SHORT).show();
            return;
        }
        // Cleared first so each search replaces the results instead of adding to them.
        adapter.items.clear();
        // Results follow App.categories order, then each file's order, so a Featured match comes
        // before a Travel one.
        for (String category : App.categories) {
            // Every submit reads and parses each category asset again; nothing is cached.
            for (Data data : MyListActivity.loadCategory(this, category)) {
                String description = data.getDescription();
                // Items without a description never match.
                if (description != null && description.toLowerCase(Locale.ROOT).contains(text)) {
                    adapter.items.add(data);
                }
            }
        }
        // One change notice after the whole list is built.
        adapter.observable.notifyChanged();
        tvEmpty.setVisibility(adapter.items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(Data data) {
        Intent intent = new Intent(this, MyWallpaperActivity.class);
        intent.putExtra("key_info", data);
        startActivity(intent);
    }
}
