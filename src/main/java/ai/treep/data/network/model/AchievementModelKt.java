/*
 * Converts an achievement API model to the domain Achievement. It makes a relative image path
 * absolute, maps the rarity level code to a Rarity constant, and turns the achieved time from
 * seconds into a Date.
 */
package ai.treep.data.network.model;

import app.core.domain.model.Achievement;
import app.core.domain.model.enums.Rarity;

import java.util.Date;

public final class AchievementModelKt {

    public static final Achievement toAchievement(AchievementModel model) {
        long id = model.getId();
        String title = model.getName();
        String description = model.getDescription();
        // A null image skips the prefixing below and stays null; an absolute http or https path is
        // kept as is.
        String image = model.getImage();
        // relative image paths are resolved against the API host
        if (image != null && !image.startsWith("http://") && !image.startsWith("https://")) {
            image = "https://api.app.example" + image;
        }
        long value = model.getValue();
        long nextRarityValue = model.getNextRarityValue();
        Integer rarityLevel = model.getRarityLevel();
        Rarity rarity = null;
        // The first constant whose code equals the level wins; a null level or an unmatched code
        // leaves rarity null, so it becomes NONE below.
        for (Rarity candidate : Rarity.values()) {
            if (rarityLevel != null && candidate.code == rarityLevel.intValue()) {
                rarity = candidate;
                break;
            }
        }
        if (rarity == null) {
            rarity = Rarity.NONE;
        }
        Number rarityAchieved = model.getRarityAchieved();
        Date date = null;
        // A null achieved time gives a null date; an achieved time of 90 gives Date(90000).
        if (rarityAchieved != null) {
            // seconds to milliseconds
            date = new Date(rarityAchieved.longValue() * 1000);
        }
        return new Achievement(id, model.getOrder(), title, description, image, value, nextRarityValue, rarity, date);
    }
}
