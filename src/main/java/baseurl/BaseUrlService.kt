package baseurl

/** The Retrofit service on the backend's base URL that DI builds; the app calls none of it. */
interface BaseUrlService
