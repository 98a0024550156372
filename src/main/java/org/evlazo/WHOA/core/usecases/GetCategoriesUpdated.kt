/*
 * Builds the home screen's category cards and streams them as DataState values. The invoke flow
 * emits Loading first. It then suspends on the repository for per-category update counts and emits
 * Success with the list from updateCountForCategories. That list has a fixed order and content: a
 * course card first, then one card per CategoryIdentifier. Each card takes its counts from the
 * matching repository entry through getCategory, with zero used for any category the repository
 * did not return.
 */
package org.evlazo.WHOA.core.usecases

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.evlazo.WHOA.commondata.CategoryIdentifier
import org.evlazo.WHOA.core.data.CategoriesRepository
import org.evlazo.WHOA.core.domain.CategoryUpdatedCount
import org.evlazo.WHOA.core.domain.DataState
import org.evlazo.WHOA.core.domain.HomeCard
import org.evlazo.WHOA.R

class GetCategoriesUpdated @Inject constructor(
    private val repository: CategoriesRepository
) {

    /**
     * Nothing is fetched until the flow is collected, and each collection calls the repository
     * again. If getCategoriesUpdatedCount throws, the exception reaches the collector after
     * Loading and no Success is emitted.
     */
    suspend operator fun invoke(): Flow<DataState<List<HomeCard>>> = flow {
        // Loading goes out before the network-bound call so observers can show progress while the
        // repository call is pending.
        emit(DataState.Loading)
        val categoriesUpdated = repository.getCategoriesUpdatedCount()
        // Exactly two values are emitted on the success path: Loading, then this Success.
        emit(DataState.Success(updateCountForCategories(categoriesUpdated)))
    }


    /**
     * Returns eleven cards with ids 0 through 9 and then 11, always in this order, and reuses each
     * card's title resource as its categoryId. Example: if the repository returns only an
     * EPIDEMIOLOGY entry with guidanceCount 3 and totalCount 5, the card with id 3 gets 3 and 5,
     * and every other counted card gets zeros.
     */
    private fun updateCountForCategories(categoriesUpdated: List<CategoryUpdatedCount>) =
        mutableListOf<HomeCard>().apply {
            // The course card looks up no category and passes no count arguments, so its counts
            // are whatever HomeCard defaults to.
            add(
                HomeCard(
                    background = R.drawable.home_card_bg0,
                    id = 0,
                    title = R.string.srhr_course_card_info_title,
                    image = R.drawable.ic_card_srhr,
                    subtitle = R.string.srhr_course_card_description,
                    categoryId = R.string.srhr_course_card_info_title
                )
            )
            // A null lookup, meaning no entry with this name, makes each ?: below fall back to 0
            // for this card.
            val category1 =
                categoriesUpdated.getCategory(CategoryIdentifier.CASE_MANAGEMENT.getName())
            add(
                HomeCard(
                    background = R.drawable.home_card_bg1,
                    id = 1,
                    title = R.string.card_name,
                    image = R.drawable.ic_case_management,
                    subtitle = R.string.resource_case_content,
                    categoryId = R.string.card_name,
                    guidanceCount = category1?.guidanceCount ?: 0,
                    toolboxCount = category1?.toolboxCount ?: 0,
                    courseCount = category1?.courseCount ?: 0,
                    totalCount = category1?.totalCount ?: 0
                )
            )
            // Same lookup-and-default pattern as the card before, keyed by the IPC and operational
            // health name.
            val category2 =
                categoriesUpdated.getCategory(CategoryIdentifier.IPC_AND_OPERATIONAL_HEALTH.getName())
            add(
                HomeCard(
                    background = R.drawable.home_card_bg2,
                    id = 2,
                    title = R.string.resource_ipc,
                    image = R.drawable.ic_ipc,
                    subtitle = R.string.resource_ipc_content,
                    categoryId = R.string.resource_ipc,
                    guidanceCount = category2?.guidanceCount ?: 0,
                    toolboxCount = category2?.toolboxCount ?: 0,
                    courseCount = category2?.courseCount ?: 0,
                    totalCount = category2?.totalCount ?: 0
                )
            )
            // Epidemiology entry feeds card id 3; a missing entry leaves all four counts at 0.
            val category3 =
                categoriesUpdated.getCategory(CategoryIdentifier.EPIDEMIOLOGY.getName())
            add(
                HomeCard(
                    background = R.drawable.home_card_bg3,
                    id = 3,
                    title = R.string.resource_epidemology,
                    image = R.drawable.ic_epidemology,
                    subtitle = R.string.resource_epidemology_content,
                    categoryId = R.string.resource_epidemology,
                    guidanceCount = category3?.guidanceCount ?: 0,
                    toolboxCount = category3?.toolboxCount ?: 0,
                    courseCount = category3?.courseCount ?: 0,
                    totalCount = category3?.totalCount ?: 0
                )
            )
            // Laboratory entry feeds card id 4 using the same null-to-zero defaults.
            val category4 =
                categoriesUpdated.getCategory(CategoryIdentifier.LABORATORY.getName())
            add(
                HomeCard(
                    background = R.drawable.home_card_bg4,
                    id = 4,
                    title = R.string.resource_laboratory,
                    image = R.drawable.ic_laboratory,
                    subtitle = R.string.resource_laboratory_content,
                    categoryId = R.string.resource_laboratory,
                    guidanceCount = category4?.guidanceCount ?: 0,
                    toolboxCount = category4?.toolboxCount ?: 0,
                    courseCount = category4?.courseCount ?: 0,
                    totalCount = category4?.totalCount ?: 0
                )
            )
            // Maintaining essential health services entry feeds card id 5.
            val category5 =
                categoriesUpdated.getCategory(CategoryIdentifier.MAINTAINING_ESSENTIAL_HEALTH_SERVICES.getName())
            add(
                HomeCard(
                    background = R.drawable.home_card_bg5,
                    id = 5,
                    title = R.string.resource_services,
                    image = R.drawable.ic_services_systems,
                    subtitle = R.string.resource_services_content,
                    categoryId = R.string.resource_services,
                    guidanceCount = category5?.guidanceCount ?: 0,
                    toolboxCount = category5?.toolboxCount ?: 0,
                    courseCount = category5?.courseCount ?: 0,
                    totalCount = category5?.totalCount ?: 0
                )
            )
            // International health regulations entry feeds card id 6.
            val category6 =
                categoriesUpdated.getCategory(CategoryIdentifier.INTERNATIONAL_HEALTH_REGULATIONS.getName())
            add(
                HomeCard(
                    background = R.drawable.home_card_bg6,
                    id = 6,
                    title = R.string.resource_regulations,
                    image = R.drawable.ic_international_health_regulations,
                    subtitle = R.string.resource_regulation_content,
                    categoryId = R.string.resource_regulations,
                    guidanceCount = category6?.guidanceCount ?: 0,
                    toolboxCount = category6?.toolboxCount ?: 0,
                    courseCount = category6?.courseCount ?: 0,
                    totalCount = category6?.totalCount ?: 0
                )
            )
            // Risk communication and community engagement entry feeds card id 7.
            val category7 =
                categoriesUpdated.getCategory(CategoryIdentifier.RISK_COMMUNICATION_AND_COMMUNITY_ENGAGEMENT.getName())
            add(
                HomeCard(
                    background = R.drawable.home_card_bg7,
                    id = 7,
                    title = R.string.resource_risk,
                    image = R.drawable.ic_risk_communication,
                    subtitle = R.string.resource_risk_content,
                    categoryId = R.string.resource_risk,
                    guidanceCount = category7?.guidanceCount ?: 0,
                    toolboxCount = category7?.toolboxCount ?: 0,
                    courseCount = category7?.courseCount ?: 0,
                    totalCount = category7?.totalCount ?: 0
                )
            )
            // Research and development entry feeds card id 8.
            val category8 =
                categoriesUpdated.getCategory(CategoryIdentifier.RESEARCH_AND_DEVELOPMENT.getName())
            add(
                HomeCard(
                    background = R.drawable.home_card_bg8,
                    id = 8,
                    title = R.string.resource_rd,
                    image = R.drawable.ic_rand,
                    subtitle = R.string.resource_rd_content,
                    categoryId = R.string.resource_rd,
                    guidanceCount = category8?.guidanceCount ?: 0,
                    toolboxCount = category8?.toolboxCount ?: 0,
                    courseCount = category8?.courseCount ?: 0,
                    totalCount = category8?.totalCount ?: 0
                )
            )
            // Operational support and logistics entry feeds card id 9.
            val category9 =
                categoriesUpdated.getCategory(CategoryIdentifier.OPERATIONAL_SUPPORT_AND_LOGISTICS.getName())
            add(
                HomeCard(
                    background = R.drawable.home_card_bg9,
                    id = 9,
                    title = R.string.resource_support,
                    image = R.drawable.ic_operation_support,
                    subtitle = R.string.resource_support_content,
                    categoryId = R.string.resource_support,
                    guidanceCount = category9?.guidanceCount ?: 0,
                    toolboxCount = category9?.toolboxCount ?: 0,
                    courseCount = category9?.courseCount ?: 0,
                    totalCount = category9?.totalCount ?: 0
                )
            )
            // This card uses id 11 and background 11, not 10. No card in this list
            // takes id 10.
            val category10 =
                categoriesUpdated.getCategory(CategoryIdentifier.GLOBAL_NETWORKS.getName())
            // Counts here come from the GLOBAL_NETWORKS lookup held in category10, even though the
            // card's id is 11.
            add(
                HomeCard(
                    background = R.drawable.home_card_bg11,
                    id = 11,
                    title = R.string.global_networks_title,
                    image = R.drawable.global_network,
                    subtitle = R.string.global_networks_content,
                    categoryId = R.string.global_networks_title,
                    guidanceCount = category10?.guidanceCount ?: 0,
                    toolboxCount = category10?.toolboxCount ?: 0,
                    courseCount = category10?.courseCount ?: 0,
                    totalCount = category10?.totalCount ?: 0
                )
            )
        }

    /**
     * Compares the entry's category name with CategoryIdentifier.getName(). Any difference between
     * the two strings yields null and zero counts, not an error.
     */
    private fun List<CategoryUpdatedCount>.getCategory(categoryName: String): CategoryUpdatedCount? {
        // find returns the first match, so if a category appears twice, the later entries are
        // ignored; an empty list gives null for every card.
        return this.find { it.category.name == categoryName }
    }

}
