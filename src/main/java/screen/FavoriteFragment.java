/*
 * Shows the user's liked wallpapers in a grid and keeps the grid in step with the database.
 * onCreateView inflates the layout, checks the three required child views, builds the binding and
 * adapter, then subscribes to a query for Data rows whose isLike flag is true. Results arrive on
 * the main thread through ResultObserver and ResultCallback, which is given the adapter. The
 * subscription kept in a field is cancelled in onDestroyView. Clicking a tile opens the wallpaper
 * screen with the clicked Data.
 */
package screen;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velnono.wallpapers.myactivity.MyWallpaperActivity;
import com.velnono.wallpapers.mybean.Data;
import com.velnono.wallpapers.mybean.Data_;
import com.photo.house.wallpapers.R;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;

import adapters.FavoriteAdapter;
import callbacks.ResultCallback;
import databinding.FragmentFavoriteBinding;
import db.Database;
import db.ResultObserver;
import listeners.OnItemClickListener;
import reactive.DefaultHandler;
import reactive.Disposable;
import reactive.SubscriptionSetup;
import schedulers.MainScheduler;

public class FavoriteFragment extends Fragment implements OnItemClickListener {

    /**
     * Set in onCreateView only after all required views are found; until then it is null.
     */
    public FragmentFavoriteBinding binding;
    /**
     * Handle returned by the query subscription; onDestroyView cancels it so query results stop
     * reaching this view's adapter.
     */
    public Disposable subscription; // 保存订阅引用
    @Override
    public void onItemClick(Data data) {
        // requireContext throws IllegalStateException if the fragment is not attached, so a click
        // after detach fails here instead of starting the activity.
        Intent intent = new Intent(requireContext(), MyWallpaperActivity.class);
        // The clicked Data travels as an extra under "key_info"; the receiving screen must read
        // the same key.
        intent.putExtra("key_info",data);
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // 使用 Fragment 自身缓存的 LayoutInflater，没有时创建
        LayoutInflater layoutInflater = mLayoutInflater;
        if (layoutInflater == null) {
            layoutInflater = onGetLayoutInflater(null);
            mLayoutInflater = layoutInflater;
        }
        // Inflated with no parent; the inflater and container passed to this method are not used.
        View root = layoutInflater.inflate(R.layout.fragment_favorite, null, false);
        // missingId always names the view being checked next, so the exception at the end reports
        // the first absent view in the order layout_no_data, list_recycler, tv_title.
        int missingId = R.id.layout_no_data;
        LinearLayout layoutNoData = (LinearLayout) ViewBindings.findChildViewById(root, R.id.layout_no_data);
        if (layoutNoData != null) {
            missingId = R.id.list_recycler;
            RecyclerView listRecycler = (RecyclerView) ViewBindings.findChildViewById(root, R.id.list_recycler);
            if (listRecycler != null) {
                missingId = R.id.tv_title;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, R.id.tv_title);
                if (tvTitle != null) {
                    binding = new FragmentFavoriteBinding((RelativeLayout) root, layoutNoData, listRecycler, tvTitle);
                    tvTitle.setText(requireContext().getResources().getString(R.string.no_like_data));

                    Context context = requireContext();
                    final FavoriteAdapter favoriteAdapter = new FavoriteAdapter();
                    // The adapter starts with an empty list so it has zero items until the first
                    // query result arrives.
                    favoriteAdapter.items = new ArrayList<>();
                    favoriteAdapter.context = context;
                    // Receives each query result through ResultObserver and is handed this
                    // fragment and the adapter it updates.
                    ResultCallback callback = new ResultCallback(this, 24, favoriteAdapter);

                    // 查询已收藏的数据，并在主线程接收变化
                    QueryBuilder builder = Database.dataBox().query();
                    builder.isTrue(Data_.isLike);
                    Query query = builder.build();
                    DefaultHandler handler = new DefaultHandler();
                    // A handle of 0 marks a closed query; subscribing to it is refused with an
                    // exception.
                    if (query.handle == 0L) {
                        throw new IllegalStateException("This query is closed. Build and use a new one.");
                    }
                    SubscriptionSetup setup = new SubscriptionSetup(query.publisher, null);
                    setup.handler = handler;
                    MainScheduler scheduler;
                    // Lazily creates the shared main-looper scheduler; the class lock keeps two
                    // threads from each creating one.
                    synchronized (MainScheduler.class) {
                        if (MainScheduler.instance == null) {
                            MainScheduler.instance = new MainScheduler(Looper.getMainLooper());
                        }
                        scheduler = MainScheduler.instance;
                    }
                    // A fresh setup has no scheduler yet; a setup accepts only one.
                    if (setup.scheduler != null) {
                        throw new IllegalStateException("Only one scheduler allowed");
                    }
                    setup.scheduler = scheduler; // 指定调度器
                    // Results are delivered on the main looper, so the callback can touch views.
                    subscription = setup.subscribe(new ResultObserver(callback));
                    //设置RecyclerView item间距
                    SpacingDecoration spacingDecoration = new SpacingDecoration(15);
                    // 确认 Fragment 已附加到 Context
                    requireContext();
                    GridLayoutManager gridLayoutManager = new GridLayoutManager();
                    binding.listRecycler.setLayoutManager(gridLayoutManager);
                    binding.listRecycler.addItemDecoration(spacingDecoration);
                    // Item clicks from the adapter reach onItemClick of this fragment.
                    favoriteAdapter.listener = this;
                    binding.listRecycler.setAdapter(favoriteAdapter);
                    return binding.rootView;
                }
            }
        }
        // Reached when any required view is missing; getResourceName turns the id into its full
        // resource name for the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        // 标记生命周期回调已执行
        mCalled = true;
        // Null if onCreateView threw before subscribing; cancelling stops updates to a view being
        // torn down.
        if (subscription != null) {
            subscription.cancel();
        }
        Log.d("-------MyApp---------", "------favoriteFragment-onDestroyView");
    }
}
