// Stand-in for com.truecaller.android.sdk.TrueError (Truecaller SDK, not served): the one error here
// is that there is no Truecaller app to share a profile from.
package com.truecaller.android.sdk;

/**
 * Holds no error type, unlike the SDK's TrueError, which reports one through getErrorType().
 */
public class TrueError {
}
