/*
 * Gson maps one activity JSON object into this immutable data class. Ids, counts, duration, the
 * int type codes and the flags are non-nullable, while the text, image and link fields may be
 * null.
 */
package ai.treep.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * Several Kotlin names differ from their JSON keys: clapsCount fills likesCount, buttonText fills
 * actionText, skillsOnly fills isSkillsOnly and partner fills isPartner. Renaming a property
 * leaves parsing unchanged, but editing a SerializedName value changes which key is read.
 */
public data class ActivityModel(
    @SerializedName("id")
    public val id: Long,
    @SerializedName("name")
    public val name: String?,
    @SerializedName("description")
    public val description: String?,
    @SerializedName("duration")
    public val duration: Int,
    @SerializedName("image")
    public val image: String?,
    @SerializedName("preview")
    public val preview: String?,
    @SerializedName("link")
    public val link: String?,
    @SerializedName("buttonText")
    public val actionText: String?,
    @SerializedName("clapsCount")
    public val likesCount: Long,
    @SerializedName("sharingCount")
    public val sharingCount: Long,
    @SerializedName("commentsCount")
    public val commentsCount: Long,
    @SerializedName("hidden")
    public val hidden: Boolean,
    @SerializedName("marker")
    public val marker: Boolean,
    @SerializedName("skillsOnly")
    public val isSkillsOnly: Boolean,
    @SerializedName("shareLink")
    public val shareLink: String?,
    @SerializedName("partner")
    public val isPartner: Boolean,
    @SerializedName("labelType")
    public val labelType: Int,
    @SerializedName("inTask")
    public val inTask: Boolean,
    @SerializedName("cardType")
    public val cardType: Int,
    @SerializedName("inSkill")
    public val inSkill: Boolean
)
