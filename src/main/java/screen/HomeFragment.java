/*
 * Shows a grid of wallpaper categories, each with a cover picture, and opens a list screen for the
 * tapped category. onCreateView inflates and validates the layout and keeps the RecyclerView and
 * ProgressBar; onViewCreated then fills the adapter, so those fields must already be set. Names
 * come from App.categories or, when that is null or empty, a fixed fallback list, and each cover
 * is a random entry parsed from a bundled asset named after the category. onDestroyView detaches
 * the adapter and clears all view fields.
 */
package screen;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velnono.wallpapers.App;
import com.velnono.wallpapers.myactivity.MyListActivity;
import com.velnono.wallpapers.mybean.Data;
import com.photo.house.wallpapers.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import adapters.CategoryAdapter;
import listeners.OnItemClickListener;
import support.ValueHolder;
import util.Streams;
import util.Wallpapers;

public class HomeFragment extends Fragment implements OnItemClickListener {

    /**
     * Holds the inflated root as its value; set in onCreateView and cleared in onDestroyView.
     */
    public ValueHolder binding;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public CategoryAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Log.d("FragmentMain_Debug", "onCreateView：创建视图");
        // 加载布局
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // 校验必需的子 View 是否存在
        int missingId = R.id.class_recycler;
        if (ViewBindings.findChildViewById(view, R.id.class_recycler) != null) {
            if (ViewBindings.findChildViewById(view, R.id.loading_pb) != null) {
                // Both required views exist here, so the lookups below return non-null.
                binding = new ValueHolder(26, (RelativeLayout) view);
                recyclerView = (RecyclerView) ((RelativeLayout) binding.value).findViewById(R.id.class_recycler);
                progressBar = (ProgressBar) ((RelativeLayout) binding.value).findViewById(R.id.loading_pb);
                return (RelativeLayout) binding.value;
            }
            missingId = R.id.loading_pb;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated() {
        Log.d("FragmentMain_Debug", "onViewCreated：初始化分类数据");

        // 显示加载框
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }

        // 1. 直接从 MyApp 中获取已缓存的分类列表
        ArrayList<String> categories = App.categories;
        Log.d("FragmentMain_Debug", "从 MyApp 获取分类：" + categories);

        // App.categories is used as is when it has entries; otherwise a new list is built, so the
        // shared one is not changed.
        if (categories == null || categories.isEmpty()) {
            // 2. 兜底分类
            categories = new ArrayList<>();
            categories.add("Featured");
            categories.add("Animals");
            categories.add("Experimental");
            categories.add("Film");
            categories.add("Nature");
            categories.add("Patterns");
            categories.add("Street");
            categories.add("Travel");
            Log.d("FragmentMain_Debug", "使用兜底分类：" + categories);
        }

        // 3. 隐藏加载框
        if (progressBar != null) {
            // Categories come synchronously from memory or the fallback, so the bar is hidden in
            // the same call that showed it.
            progressBar.setVisibility(View.GONE);
        }

        // 4. 初始化RecyclerView布局（添加内边距和分隔线）
        final Context context = getContext();
        // Returns before any adapter is set if the fragment is detached or the view was not
        // created; the grid then stays empty.
        if (context == null || recyclerView == null) {
            Log.e("FragmentMain_Debug", "context 为空或 RecyclerView 未绑定");
            return;
        }

        // 设置布局管理器
        GridLayoutManager gridLayoutManager = new GridLayoutManager();
        recyclerView.setLayoutManager(gridLayoutManager);

        // 5. 设置内边距（避免列表紧贴屏幕边缘）
        // 8dp→px（根据屏幕Density自动适配）
        int paddingPx = (int) (8 * context.getResources().getDisplayMetrics().density + 0.5f);
        recyclerView.setPadding(paddingPx, paddingPx, paddingPx, paddingPx); // 上下左右内边距
        recyclerView.setClipToPadding(false); // 内边距区域也显示列表内容

        // 6. 设置 Item 间距
        int itemSpacingPx = (int) (5 * context.getResources().getDisplayMetrics().density + 0.5f);
        // The no-argument constructor selects the two-column branch, which spaces items by
        // position parity.
        SpacingDecoration spacingDecoration = new SpacingDecoration();
        spacingDecoration.spacing = itemSpacingPx;
        recyclerView.addItemDecoration(spacingDecoration);

        // 7. 可选：禁用过度滚动效果（提升体验）
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        adapter = new CategoryAdapter();
        // names and covers are parallel lists; both are cleared so index i of covers belongs to
        // name i.
        adapter.names.clear();
        // 显示数据
        adapter.names.addAll(categories);
        adapter.covers.clear();
        // 8. 为RecyclerView绑定数据（适配器需传入分类列表）
        final Context appContext = App.instance;
        // When App.instance is null the names are shown but covers stays empty.
        if (appContext != null) {
            adapter.setContext(appContext);
            for (Object item : adapter.names) {
                String name = (String) item;
                Data bean = null;
                try {
                    String jsonFile = name + ".json";
                    // Each category reads the asset "<name>.json", for example "Nature.json" for
                    // Nature.
                    String jsonInfoStr = Streams.readString(appContext.getAssets().open(jsonFile));
                    if (!jsonInfoStr.isEmpty()) {
                        final ArrayList<Data> infoList = Wallpapers.parseList(jsonInfoStr, name);
                        if (!infoList.isEmpty()) {
                            // Shuffling and taking the first element picks a random cover each
                            // time the view is set up.
                            Collections.shuffle(infoList);
                            bean = infoList.get(0);
                        }
                    }
                } catch (IOException ignored) { }
                // Added on every pass, even when bean is null, so covers stays the same length as
                // names.
                adapter.covers.add(bean);
            }
        }
        // 通知数据已变更
        adapter.observable.notifyChanged();
        adapter.listener = this;
        recyclerView.setAdapter(adapter);

        Log.d("FragmentMain_Debug", "RecyclerView 初始化完成：内边距=" + paddingPx +
                        "px，Item间距=" + itemSpacingPx + "px，Item数量=" + categories.size());
    }

    @Override
    public void onItemClick(Data data) {
        Context context = getContext();
        // The category name identifies the category; a null name or a detached fragment makes the
        // click do nothing.
        String categoryName = data.getCategoryName();
        if (context == null || categoryName == null) return;

        Log.d("FragmentMain_Debug", "点击分类：" + categoryName);
        Intent intent = new Intent(context, MyListActivity.class);
        // The list screen receives the category name under the key "index".
        intent.putExtra("index", categoryName);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        // 标记生命周期回调已执行
        mCalled = true;
        // 移除Adapter引用（避免内存泄漏）
        if (recyclerView != null) {
            // Detaching the adapter and layout manager drops their link to the view hierarchy
            // being destroyed.
            recyclerView.setAdapter(null);
            recyclerView.setLayoutManager(null);
        }
        // 解绑View
        binding = null;
        progressBar = null;
        recyclerView = null;
        adapter = null;
    }

}
