/*
 * Immutable snapshot of an idea's fields plus a creation timestamp, as produced by
 * IdeaUtils.toDbEntity. The constructor stores each argument as given. equals compares all
 * nineteen fields, and hashCode folds the same nineteen fields in the same order, so equal
 * entities hash alike. toString writes every field as name=value inside "IdeaDbEntity(...)", using
 * TextJoiner and PartsAppender to place labels next to their values. Because dateCreate takes part
 * in equals and hashCode, two entities built from the same idea at different moments are not
 * equal.
 */
package app.ideas.core;

import ai.treep.domain.model.Author;
import ai.treep.domain.model.Favorite;
import ai.treep.domain.model.Location;

import java.util.List;
import java.util.Objects;

import app.util.StringBuilders;

public final class IdeaDbEntity {

    public final long id;

    public final java.lang.String name;

    public final java.lang.String description;

    public final java.lang.String image;

    public final java.lang.String preview;

    public final java.lang.String link;

    public final java.lang.String buttonText;

    /**
     * The counters are primitive longs, so they have no null state and compare with ==, unlike the
     * boxed Boolean and object fields.
     */
    public final long likesCount;

    public final long sharingCount;

    public final long commentsCount;

    public final long favoriteCount;

    /**
     * A boxed Boolean, so null is a third state; equals treats two nulls as equal, and hashCode
     * gives null a 0 contribution.
     */
    public final java.lang.Boolean hidden;

    public final java.lang.String shareLink;

    /**
     * The list reference is kept as passed, without a copy, so later changes to that list also
     * change this entity's equals, hashCode and toString results; toDbEntity substitutes an empty
     * list for null.
     */
    public final List<java.lang.String> tags;

    public final Author author;

    public final Location location;

    /**
     * Nullable like hidden, so null, true and false are three distinct values for equals.
     */
    public final java.lang.Boolean liked;

    public final Favorite favorite;

    /**
     * Epoch milliseconds when built via toDbEntity, which passes System.currentTimeMillis(); it is
     * part of equality and hashing.
     */
    public final long dateCreate;

    /**
     * Accepts null for every reference argument; no validation or defensive copying happens here.
     */
    public IdeaDbEntity(
        long id,
        java.lang.String name,
        java.lang.String description,
        java.lang.String image,
        java.lang.String preview,
        java.lang.String link,
        java.lang.String buttonText,
        long likesCount,
        long sharingCount,
        long commentsCount,
        long favoriteCount,
        java.lang.Boolean hidden,
        java.lang.String shareLink,
        List<java.lang.String> tags,
        Author author,
        Location location,
        java.lang.Boolean liked,
        Favorite favorite,
        long dateCreate) {
        super();

        this.id = id;
        this.name = name;
        this.description = description;
        this.image = image;
        this.preview = preview;
        this.link = link;
        this.buttonText = buttonText;
        this.likesCount = likesCount;
        this.sharingCount = sharingCount;
        this.commentsCount = commentsCount;
        this.favoriteCount = favoriteCount;
        this.hidden = hidden;
        this.shareLink = shareLink;
        this.tags = tags;
        this.author = author;
        this.location = location;
        this.liked = liked;
        this.favorite = favorite;
        this.dateCreate = dateCreate;
    }

    /**
     * Compares field by field in declaration order and returns false at the first mismatch;
     * reference fields use Objects.equals, so null matches only null, and primitives use !=.
     * instanceof rejects null and other types, and because the class is final no subclass can make
     * the comparison asymmetric.
     */
    @Override
    public boolean equals(java.lang.Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof IdeaDbEntity)) {
            return false;
        }

        IdeaDbEntity that = (IdeaDbEntity) object;

        if (id != that.id) {
            return false;
        }

        if (!Objects.equals(name, that.name)) {
            return false;
        }

        if (!Objects.equals(description, that.description)) {
            return false;
        }

        if (!Objects.equals(image, that.image)) {
            return false;
        }

        if (!Objects.equals(preview, that.preview)) {
            return false;
        }

        if (!Objects.equals(link, that.link)) {
            return false;
        }

        if (!Objects.equals(buttonText, that.buttonText)) {
            return false;
        }

        if (likesCount != that.likesCount) {
            return false;
        }

        if (sharingCount != that.sharingCount) {
            return false;
        }

        if (commentsCount != that.commentsCount) {
            return false;
        }

        if (favoriteCount != that.favoriteCount) {
            return false;
        }

        if (!Objects.equals(hidden, that.hidden)) {
            return false;
        }

        if (!Objects.equals(shareLink, that.shareLink)) {
            return false;
        }

        // List equality is element-wise and ordered, so the same tags in a different order make
        // two entities unequal.
        if (!Objects.equals(tags, that.tags)) {
            return false;
        }

        if (!Objects.equals(author, that.author)) {
            return false;
        }

        if (!Objects.equals(location, that.location)) {
            return false;
        }

        if (!Objects.equals(liked, that.liked)) {
            return false;
        }

        if (!Objects.equals(favorite, that.favorite)) {
            return false;
        }

        // Comparing dateCreate means a copy of the same idea stamped at a later time does not
        // equal the earlier one.
        if (dateCreate != that.dateCreate) {
            return false;
        }

        return true;
    }

    /**
     * Uses the usual polynomial with multiplier 31 over all fields: each step adds one field's
     * hash to the running value and multiplies by 31, and the last field is added without the
     * multiply. int arithmetic wraps silently on overflow, and the result stays deterministic.
     */
    @Override
    public int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, so an id of 5 gives 5.
        int result = java.lang.Long.hashCode(id);

        // With id 5 and name null this is (5 * 31 + 0) * 31 = 4805, and the description hash is
        // added to that.
        int result2 = (result * 31 + Objects.hashCode(name)) * 31;

        int result3;

        java.lang.String descriptionValue = description;

        // A null field contributes 0, which matches what Objects.hashCode gives for name.
        if (descriptionValue != null) {
            result3 = descriptionValue.hashCode();
        } else {
            result3 = 0;
        }

        int result4 = (result2 + result3) * 31;

        int result5;

        java.lang.String imageValue = image;

        if (imageValue != null) {
            result5 = imageValue.hashCode();
        } else {
            result5 = 0;
        }

        int result6 = (result4 + result5) * 31;

        int result7;

        java.lang.String previewValue = preview;

        if (previewValue != null) {
            result7 = previewValue.hashCode();
        } else {
            result7 = 0;
        }

        int result8 = (result6 + result7) * 31;

        int result9;

        java.lang.String linkValue = link;

        if (linkValue != null) {
            result9 = linkValue.hashCode();
        } else {
            result9 = 0;
        }

        int result10 = (result8 + result9) * 31;

        int result11;

        java.lang.String buttonTextValue = buttonText;

        if (buttonTextValue != null) {
            result11 = buttonTextValue.hashCode();
        } else {
            result11 = 0;
        }

        int result12 = (result10 + result11) * 31;

        int result13;

        // The counters go through Long.hashCode like id, so a count of 7 contributes 7.
        result13 = java.lang.Long.hashCode(likesCount);

        int likesSum = result12 + result13;
        int likesShifted = likesSum * 31;

        int result14;

        result14 = java.lang.Long.hashCode(sharingCount);

        int sharingSum = likesShifted + result14;
        int sharingShifted = sharingSum * 31;

        int result15;

        result15 = java.lang.Long.hashCode(commentsCount);

        int commentsSum = sharingShifted + result15;
        int commentsShifted = commentsSum * 31;

        int result16;

        result16 = java.lang.Long.hashCode(favoriteCount);

        int favoriteCountSum = commentsShifted + result16;
        int favoriteCountShifted = favoriteCountSum * 31;

        int result17;

        java.lang.Boolean hiddenValue = hidden;

        if (hiddenValue != null) {
            result17 = hiddenValue.hashCode();
        } else {
            result17 = 0;
        }

        int result18 = (favoriteCountShifted + result17) * 31;

        int result19;

        java.lang.String shareLinkValue = shareLink;

        if (shareLinkValue != null) {
            result19 = shareLinkValue.hashCode();
        } else {
            result19 = 0;
        }

        int result20 = (result18 + result19) * 31;

        int result21;

        List<java.lang.String> tagsValue = tags;

        // List.hashCode depends on element order, which is consistent with the ordered list
        // comparison in equals.
        if (tagsValue != null) {
            result21 = tagsValue.hashCode();
        } else {
            result21 = 0;
        }

        int result22 = (result20 + result21) * 31;

        int result23;

        Author authorValue = author;

        if (authorValue != null) {
            result23 = authorValue.hashCode();
        } else {
            result23 = 0;
        }

        int authorShifted = (result22 + result23) * 31;

        Location locationValue = location;

        int locationHash;

        if (locationValue != null) {
            locationHash = locationValue.hashCode();
        } else {
            locationHash = 0;
        }

        int result25 = (authorShifted + locationHash) * 31;

        java.lang.Boolean likedValue = liked;

        int likedHash;

        if (likedValue != null) {
            likedHash = likedValue.hashCode();
        } else {
            likedHash = 0;
        }

        int likedShifted = (result25 + likedHash) * 31;

        Favorite favoriteValue = favorite;

        int favoriteHash;

        if (favoriteValue != null) {
            favoriteHash = favoriteValue.hashCode();
        } else {
            favoriteHash = 0;
        }

        int favoriteShifted = (likedShifted + favoriteHash) * 31;

        int result27;

        long dateValue = dateCreate;

        // This is the same high/low XOR fold as Long.hashCode, written out; this final term is
        // added without a trailing multiply.
        result27 = (int)(dateValue ^ (dateValue >>> 32));

        return favoriteShifted + result27;
    }

    /**
     * Copies the fields into locals, then appends each label followed by its value; null
     * references print as "null". For id 1 and name "Walk" the text starts "IdeaDbEntity(id=1,
     * name=Walk, description=".
     */
    @Override
    public java.lang.String toString() {
        long id = this.id;
        java.lang.String name = this.name;
        java.lang.String description = this.description;
        java.lang.String image = this.image;
        java.lang.String preview = this.preview;
        java.lang.String link = this.link;
        java.lang.String buttonText = this.buttonText;
        long likesCount = this.likesCount;
        long sharingCount = this.sharingCount;
        long commentsCount = this.commentsCount;
        long favoriteCount = this.favoriteCount;
        java.lang.Boolean hidden = this.hidden;
        java.lang.String shareLink = this.shareLink;
        List<java.lang.String> tags = this.tags;
        Author author = this.author;
        Location location = this.location;
        java.lang.Boolean liked = this.liked;
        Favorite favorite = this.favorite;
        long dateCreate = this.dateCreate;

        // TextJoiner creates the builder with the class prefix, the id, the name label and the
        // name already in place.
        java.lang.StringBuilder builder = TextJoiner.join("IdeaDbEntity(id=", id, ", name=", name);

        builder.append(", description=").append(description).append(", image=").append(image);
        builder.append(", preview=").append(preview).append(", link=").append(link);
        // Passes buttonText between its own label and the likesCount label, so the next append
        // supplies only the count.
        StringBuilders.appendAll(builder, ", buttonText=", buttonText, ", likesCount=");
        builder.append(likesCount);
        // PartsAppender writes the sharingCount label, the count and then the commentsCount label,
        // so the next append adds only that count; the favoriteCount call below repeats this
        // pattern and ends with the hidden label.
        PartsAppender.appendParts(builder, ", sharingCount=", sharingCount, ", commentsCount=");
        builder.append(commentsCount);
        PartsAppender.appendParts(builder, ", favoriteCount=", favoriteCount, ", hidden=");

        // The remaining fields are chained directly, and the closing ")" completes the
        // ClassName(field=value, ...) form.
        return builder.append(hidden).append(", shareLink=").append(shareLink).append(", tags=").append(tags)
                .append(", author=").append(author).append(", location=").append(location).append(", liked=")
                .append(liked).append(", favorite=").append(favorite).append(", dateCreate=").append(dateCreate)
                .append(")").toString();
    }

}
