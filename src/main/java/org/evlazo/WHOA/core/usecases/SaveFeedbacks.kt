/*
 * Records whether an FAQ item was helpful by loading the stored feedback list, changing it in
 * place and saving the whole list back.
 */
package org.evlazo.WHOA.core.usecases

import javax.inject.Inject
import org.evlazo.WHOA.core.data.FaqRepository
import org.evlazo.WHOA.core.domain.FaqFeedback

class SaveFeedbacks @Inject constructor(private val repository: FaqRepository) {

    fun save(isHelpful: Boolean, id: Int) {
        val faqFeedbacks = repository.getFAQFeedbacks()
        val index = faqFeedbacks.indexOfFirst { it.id == id }

        // indexOfFirst gives -1 when no entry has this id, so a known id has its first match
        // replaced and a new id is appended.
        if (index != -1) {
            faqFeedbacks[index] = FaqFeedback(id, isHelpful)
        } else {
            faqFeedbacks.add(FaqFeedback(id, isHelpful))
        }

        repository.saveFAQFeedbacks(faqFeedbacks)
    }

}
