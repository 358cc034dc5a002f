/*
 * Implements DistanceLatLongDao on a RoomDatabase. Points go in through an insertion adapter, come
 * out through a SELECT ordered by id, and are wiped by a shared DELETE statement. Writes run
 * inside a transaction through CoroutinesRoom. The read runs outside a transaction, with a
 * cancellation signal tied to the calling coroutine, and a cursor is turned into a list of latLong
 * strings.
 */
package dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ellelix.partner.common.data.model.local.DistanceLatLong;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Written by hand in the shape room-compiler gives a DAO (no annotation processor runs): each
 * suspend method runs its statement through CoroutinesRoom on Room's executors.
 */
public final class DistanceLatLongDao_Impl implements DistanceLatLongDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DistanceLatLong> __insertionAdapterOfDistanceLatLong;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DistanceLatLongDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDistanceLatLong = new EntityInsertionAdapter<DistanceLatLong>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // An id of 0 becomes NULL, so SQLite assigns the next one.
        return "INSERT OR ABORT INTO `distance_lat_long` (`id`,`latLong`) VALUES (nullif(?, 0),?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final DistanceLatLong entity) {
        // A nonzero id is kept as given, for example 7 stays 7, and the insert aborts if row 7
        // already exists.
        statement.bindLong(1, entity.getId());
        // The point is stored as the entity's string, unparsed.
        statement.bindString(2, entity.getLatLong());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM distance_lat_long";
      }
    };
  }

  @Override
  public Object insert(final DistanceLatLong distanceLatLong, final Continuation<? super Unit> $completion) {
    // true runs the insert on Room's transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If the insert aborts, the exception skips setTransactionSuccessful and endTransaction
          // rolls back.
          __insertionAdapterOfDistanceLatLong.insert(distanceLatLong);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared DELETE is borrowed here and returned in the outer finally, even if deleting
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getDistanceLatLongs(final Continuation<? super List<String>> $completion) {
    final String _sql = "SELECT latLong FROM distance_lat_long ORDER BY id";
    // 0 because the query takes no arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Cancelling the calling coroutine can cancel the running query through this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: the read runs without opening a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        // false keeps the cursor uncopied; null passes no signal to the query itself.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized to the row count; an empty table gives an empty list, not null.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Column 0 is latLong, the only column selected.
            _result.add(_cursor.getString(0));
          }
          return _result;
        } finally {
          // Closes the cursor and returns the query object to Room's pool whether reading
          // succeeded or not.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
