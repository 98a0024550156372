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
     * Loading always comes first, then a single Success. No error state is emitted here, so a
     * repository failure reaches the collector as an exception.
     */
    suspend operator fun invoke(): Flow<DataState<List<HomeCard>>> = flow {
        emit(DataState.Loading)
        val categoriesUpdated = repository.getCategoriesUpdatedCount()
        emit(DataState.Success(updateCountForCategories(categoriesUpdated)))
    }


    /**
     * Always returns 11 cards, even for an empty response: the course card plus ten category
     * cards, in insertion order. A category missing from the response gets 0 for all four counts.
     * For example, if only LABORATORY arrives with guidanceCount 3, the laboratory card shows 3
     * guidances and every other count is 0.
     */
    private fun updateCountForCategories(categoriesUpdated: List<CategoryUpdatedCount>) =
        mutableListOf<HomeCard>().apply {
            // This card is not tied to any category, so its counts keep the HomeCard defaults
            // instead of server values.
            add(
                HomeCard(
                    backgroundResId = R.drawable.home_card_bg0,
                    displayOrder = 0,
                    titleResId = R.string.srhr_course_card_info_title,
                    iconResId = R.drawable.ic_card_srhr,
                    contentResId = R.string.srhr_course_card_description,
                    cardNameResId = R.string.srhr_course_card_info_title
                )
            )
            // Categories are matched by name, not by position, so the server may return them in
            // any order. A null result makes every count below fall back to 0.
            val category1 =
                categoriesUpdated.getCategory(CategoryIdentifier.CASE_MANAGEMENT.getName())
            add(
                HomeCard(
                    backgroundResId = R.drawable.home_card_bg1,
                    displayOrder = 1,
                    titleResId = R.string.card_name,
                    iconResId = R.drawable.ic_case_management,
                    contentResId = R.string.resource_case_content,
                    cardNameResId = R.string.card_name,
                    totalGuidances = category1?.guidanceCount ?: 0,
                    totalToolBoxes = category1?.toolboxCount ?: 0,
                    totalCourses = category1?.courseCount ?: 0,
                    totalResources = category1?.totalCount ?: 0
                )
            )
            val category2 =
                categoriesUpdated.getCategory(CategoryIdentifier.IPC_AND_OPERATIONAL_HEALTH.getName())
            add(
                HomeCard(
                    backgroundResId = R.drawable.home_card_bg2,
                    displayOrder = 2,
                    titleResId = R.string.resource_ipc,
                    iconResId = R.drawable.ic_ipc,
                    contentResId = R.string.resource_ipc_content,
                    cardNameResId = R.string.resource_ipc,
                    totalGuidances = category2?.guidanceCount ?: 0,
                    totalToolBoxes = category2?.toolboxCount ?: 0,
                    totalCourses = category2?.courseCount ?: 0,
                    totalResources = category2?.totalCount ?: 0
                )
            )
            val category3 =
                categoriesUpdated.getCategory(CategoryIdentifier.EPIDEMIOLOGY.getName())
            add(
                HomeCard(
                    backgroundResId = R.drawable.home_card_bg3,
                    displayOrder = 3,
                    titleResId = R.string.resource_epidemology,
                    iconResId = R.drawable.ic_epidemology,
                    contentResId = R.string.resource_epidemology_content,
                    cardNameResId = R.string.resource_epidemology,
                    totalGuidances = category3?.guidanceCount ?: 0,
                    totalToolBoxes = category3?.toolboxCount ?: 0,
                    totalCourses = category3?.courseCount ?: 0,
                    totalResources = category3?.totalCount ?: 0
                )
            )
            val category4 =
                categoriesUpdated.getCategory(CategoryIdentifier.LABORATORY.getName())
            add(
                HomeCard(
                    backgroundResId = R.drawable.home_card_bg4,
                    displayOrder = 4,
                    titleResId = R.string.resource_laboratory,
                    iconResId = R.drawable.ic_laboratory,
                    contentResId = R.string.resource_laboratory_content,
                    cardNameResId = R.string.resource_laboratory,
                    totalGuidances = category4?.guidanceCount ?: 0,
                    totalToolBoxes = category4?.toolboxCount ?: 0,
                    totalCourses = category4?.courseCount ?: 0,
                    totalResources = category4?.totalCount ?: 0
                )
            )
            val category5 =
                categoriesUpdated.getCategory(CategoryIdentifier.MAINTAINING_ESSENTIAL_HEALTH_SERVICES.getName())
            add(
                HomeCard(
                    backgroundResId = R.drawable.home_card_bg5,
                    displayOrder = 5,
                    titleResId = R.string.resource_services,
                    iconResId = R.drawable.ic_services_systems,
                    contentResId = R.string.resource_services_content,
                    cardNameResId = R.string.resource_services,
                    totalGuidances = category5?.guidanceCount ?: 0,
                    totalToolBoxes = category5?.toolboxCount ?: 0,
                    totalCourses = category5?.courseCount ?: 0,
                    totalResources = category5?.totalCount ?: 0
                )
            )
            val category6 =
                categoriesUpdated.getCategory(CategoryIdentifier.INTERNATIONAL_HEALTH_REGULATIONS.getName())
            add(
                HomeCard(
                    backgroundResId = R.drawable.home_card_bg6,
                    displayOrder = 6,
                    titleResId = R.string.resource_regulations,
                    iconResId = R.drawable.ic_international_health_regulations,
                    contentResId = R.string.resource_regulation_content,
                    cardNameResId = R.string.resource_regulations,
                    totalGuidances = category6?.guidanceCount ?: 0,
                    totalToolBoxes = category6?.toolboxCount ?: 0,
                    totalCourses = category6?.courseCount ?: 0,
                    totalResources = category6?.totalCount ?: 0
                )
            )
            val category7 =
                categoriesUpdated.getCategory(CategoryIdentifier.RISK_COMMUNICATION_AND_COMMUNITY_ENGAGEMENT.getName())
            add(
                HomeCard(
                    backgroundResId = R.drawable.home_card_bg7,
                    displayOrder = 7,
                    titleResId = R.string.resource_risk,
                    iconResId = R.drawable.ic_risk_communication,
                    contentResId = R.string.resource_risk_content,
                    cardNameResId = R.string.resource_risk,
                    totalGuidances = category7?.guidanceCount ?: 0,
                    totalToolBoxes = category7?.toolboxCount ?: 0,
                    totalCourses = category7?.courseCount ?: 0,
                    totalResources = category7?.totalCount ?: 0
                )
            )
            val category8 =
                categoriesUpdated.getCategory(CategoryIdentifier.RESEARCH_AND_DEVELOPMENT.getName())
            add(
                HomeCard(
                    backgroundResId = R.drawable.home_card_bg8,
                    displayOrder = 8,
                    titleResId = R.string.resource_rd,
                    iconResId = R.drawable.ic_rand,
                    contentResId = R.string.resource_rd_content,
                    cardNameResId = R.string.resource_rd,
                    totalGuidances = category8?.guidanceCount ?: 0,
                    totalToolBoxes = category8?.toolboxCount ?: 0,
                    totalCourses = category8?.courseCount ?: 0,
                    totalResources = category8?.totalCount ?: 0
                )
            )
            val category9 =
                categoriesUpdated.getCategory(CategoryIdentifier.OPERATIONAL_SUPPORT_AND_LOGISTICS.getName())
            add(
                HomeCard(
                    backgroundResId = R.drawable.home_card_bg9,
                    displayOrder = 9,
                    titleResId = R.string.resource_support,
                    iconResId = R.drawable.ic_operation_support,
                    contentResId = R.string.resource_support_content,
                    cardNameResId = R.string.resource_support,
                    totalGuidances = category9?.guidanceCount ?: 0,
                    totalToolBoxes = category9?.toolboxCount ?: 0,
                    totalCourses = category9?.courseCount ?: 0,
                    totalResources = category9?.totalCount ?: 0
                )
            )
            // This card uses display order 11 and background 11, not 10. No card in this list
            // takes display order 10.
            val category10 =
                categoriesUpdated.getCategory(CategoryIdentifier.GLOBAL_NETWORKS.getName())
            add(
                HomeCard(
                    backgroundResId = R.drawable.home_card_bg11,
                    displayOrder = 11,
                    titleResId = R.string.global_networks_title,
                    iconResId = R.drawable.global_network,
                    contentResId = R.string.global_networks_content,
                    cardNameResId = R.string.global_networks_title,
                    totalGuidances = category10?.guidanceCount ?: 0,
                    totalToolBoxes = category10?.toolboxCount ?: 0,
                    totalCourses = category10?.courseCount ?: 0,
                    totalResources = category10?.totalCount ?: 0
                )
            )
        }

    /**
     * find returns the first entry whose category name matches. If the server sends a category
     * twice, later duplicates are ignored.
     */
    private fun List<CategoryUpdatedCount>.getCategory(categoryName: String): CategoryUpdatedCount? {
        return this.find { it.category.name == categoryName }
    }

}
