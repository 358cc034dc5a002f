/*
 * A BaseRepository holding a BaseUrlDataSource and a ServiceFactory; it adds no calls.
 */
package baseurl

import app.base.BaseRepository
import app.providers.ServiceFactory

class BaseUrlRepository(
    private val baseUrlDataSource: BaseUrlDataSource,
    private val dispatcherProvider: ServiceFactory
) : BaseRepository()
