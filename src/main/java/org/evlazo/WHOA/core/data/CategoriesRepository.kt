/*
 * Thin wrapper that forwards the per-category updated-count request to the remote data source and
 * returns its list unchanged.
 */
package org.evlazo.WHOA.core.data

import javax.inject.Inject
import org.evlazo.WHOA.core.domain.CategoryUpdatedCount
import org.evlazo.WHOA.core.network.WHOARemoteDataSourceImpl

class CategoriesRepository @Inject constructor(
        private val remoteDataSource: WHOARemoteDataSourceImpl
) {
    suspend fun getCategoriesUpdatedCount(): List<CategoryUpdatedCount> {
       return remoteDataSource.fetchCategoriesUpdatedCount()
    }
}
