/*
 * Immutable record of an idea's id, name, description, image and creation time. equals compares
 * all five fields, with null matching only null for the strings, and hashCode folds the same five
 * fields in the same order with multiplier 31, so equal records hash alike. toString prints them
 * as IdeaWidgetDbEntity(id=..., name=..., description=..., image=..., date=...).
 */
package app.ideas.core;

import java.util.Objects;

public final class IdeaWidgetDbEntity {

    public final long id;

    public final String name;

    public final String description;

    public final String image;

    public final long dateCreate;

    public IdeaWidgetDbEntity(long id, String name, String description, String image, long dateCreate) {
        super();

        this.id = id;
        this.name = name;
        this.description = description;
        this.image = image;
        this.dateCreate = dateCreate;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof IdeaWidgetDbEntity)) {
            return false;
        }

        IdeaWidgetDbEntity that = (IdeaWidgetDbEntity) object;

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

        if (dateCreate != that.dateCreate) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(id);

        int result2 = (result * 31 + Objects.hashCode(name)) * 31;

        int result3 = (result2 + Objects.hashCode(description)) * 31;

        int result4 = (result3 + Objects.hashCode(image)) * 31;

        int result5;

        result5 = Long.hashCode(dateCreate);

        // With id 2, null strings and dateCreate 0, the steps give 1922, 59582 and 1847042, and
        // the result is 1847042.
        return result4 + result5;
    }

    @Override
    public String toString() {
        long id = this.id;
        java.lang.String name = this.name;
        java.lang.String description = this.description;
        java.lang.String image = this.image;
        long dateCreate = this.dateCreate;

        java.lang.StringBuilder builder = TextJoiner.join("IdeaWidgetDbEntity(id=", id, ", name=", name);

        builder.append(", description=").append(description).append(", image=").append(image);

        // The timestamp is labelled "date=" here, unlike the "dateCreate=" label in IdeaDbEntity's
        // output.
        return builder.append(", date=").append(dateCreate).append(")").toString();
    }

}
