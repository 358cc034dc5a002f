/*
 * Implements AcceptedRideDao against a RoomDatabase. The constructor prepares two things: an
 * insertion adapter that binds all eleven AcceptedRide fields into an INSERT OR REPLACE, and a
 * shared DELETE statement. insert and deleteAll run these inside a transaction through
 * CoroutinesRoom and resume the caller's continuation with Unit once the transaction ends.
 */
package dao;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.ride.AcceptedRide;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Written by hand in the shape room-compiler gives a DAO (no annotation processor runs): each
 * suspend method runs its statement through CoroutinesRoom on Room's executors.
 */
public final class AcceptedRideDao_Impl implements AcceptedRideDao {
  private final RoomDatabase __db;

  /**
   * Holds the compiled insert statement; bind fills placeholders 1 to 11 in the column order of
   * the query.
   */
  private final EntityInsertionAdapter<AcceptedRide> __insertionAdapterOfAcceptedRide;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AcceptedRideDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAcceptedRide = new EntityInsertionAdapter<AcceptedRide>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `accepted_ride` (`id`,`message`,`estimatedDistance`,`estimatedFare`,`sAddress`,`dAddress`,`sLatitude`,`sLongitude`,`dLatitude`,`dLongitude`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final AcceptedRide entity) {
        // Every column is bound as text with bindString, the coordinates included.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getMessage());
        statement.bindString(3, entity.getEstimatedDistance());
        statement.bindString(4, entity.getEstimatedFare());
        statement.bindString(5, entity.getSAddress());
        statement.bindString(6, entity.getDAddress());
        statement.bindString(7, entity.getSLatitude());
        statement.bindString(8, entity.getSLongitude());
        statement.bindString(9, entity.getDLatitude());
        statement.bindString(10, entity.getDLongitude());
        statement.bindString(11, entity.getStatus());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM accepted_ride";
      }
    };
  }

  @Override
  public Object insert(final AcceptedRide acceptedRide, final Continuation<? super Unit> $completion) {
    // true marks this as transactional work, so CoroutinesRoom runs it on Room's transaction
    // executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // setTransactionSuccessful runs only if the insert returns; if the insert throws, the
        // finally block ends the transaction without it and the write is rolled back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAcceptedRide.insert(acceptedRide);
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
        // acquire reuses the one compiled DELETE when it is free; release in the outer finally
        // hands it back even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // The count of removed rows is discarded.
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

  /**
   * Empty: this DAO uses no type converters.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
