package ai.treep.data.network.model

import ph.b_2

/**
 * Several properties differ from their b_2 keys. For example, likesCount reads "clapsCount" and
 * actionText reads "buttonText", so match fields by key, not by name.
 */
public data class ActivityModel(
    @b_2("id")
    public val id: Long,
    @b_2("name")
    public val name: String?,
    @b_2("description")
    public val description: String?,
    @b_2("duration")
    public val duration: Int,
    @b_2("image")
    public val image: String?,
    @b_2("preview")
    public val preview: String?,
    @b_2("link")
    public val link: String?,
    @b_2("buttonText")
    public val actionText: String?,
    @b_2("clapsCount")
    public val likesCount: Long,
    @b_2("sharingCount")
    public val sharingCount: Long,
    @b_2("commentsCount")
    public val commentsCount: Long,
    @b_2("hidden")
    public val hidden: Boolean,
    @b_2("marker")
    public val marker: Boolean,
    @b_2("skillsOnly")
    public val isSkillsOnly: Boolean,
    @b_2("shareLink")
    public val shareLink: String?,
    @b_2("partner")
    public val isPartner: Boolean,
    @b_2("labelType")
    public val labelType: Int,
    @b_2("inTask")
    public val inTask: Boolean,
    @b_2("cardType")
    public val cardType: Int,
    @b_2("inSkill")
    public val inSkill: Boolean
)
