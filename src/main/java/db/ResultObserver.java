package db;

import com.velnono.wallpapers.mybean.Data;

import java.util.List;
import java.util.function.Consumer;

import callbacks.ResultCallback;

/**
 * Hands each result list of a subscribed query to the callback.
 */
public final class ResultObserver implements Consumer<List<Data>> {
    public final ResultCallback callback;

    public ResultObserver(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(List<Data> results) {
        callback.onResult(results);
    }
}
