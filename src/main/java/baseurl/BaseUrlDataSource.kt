/*
 * Holds the BaseUrlService it is built with and defines no calls of its own.
 */
package baseurl

class BaseUrlDataSource(private val baseUrlService: BaseUrlService)
