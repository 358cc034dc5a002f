package app.client;

import api.Connection;

/**
 * Extension of Connection interface that permits access to user-supplied data
 * saved with the connection.
 */
public interface ActiveConnection extends Connection {

    /**
     * Obtain the user data supplied for the connection.
     *
     * @return User supplied data.
     */
    Object getUserData();
}
