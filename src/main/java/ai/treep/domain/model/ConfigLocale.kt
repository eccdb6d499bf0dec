/*
 * Holds one mutable counter, loadIdeaCount, which starts at zero by default.
 */
package ai.treep.domain.model

data class ConfigLocale(var loadIdeaCount: Int = 0)
