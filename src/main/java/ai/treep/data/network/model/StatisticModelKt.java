/*
 * Builds the domain Statistic from three nested parts of the API model: the status with its image
 * path made absolute, the per-category counts, and the achievement count.
 */
package ai.treep.data.network.model;

import app.core.domain.model.Statistic;

public final class StatisticModelKt {

    public static final Statistic toStatistic(StatisticModel model) {
        // The status must be non-null, and so must its image, because startsWith is called on the
        // image with no null check.
        String statusTitle = model.getStatus().getName();
        String statusDescription = model.getStatus().getDescription();
        String statusImage = model.getStatus().getImage();
        // relative image paths are resolved against the API host
        if (!statusImage.startsWith("http://") && !statusImage.startsWith("https://")) {
            statusImage = "https://api.app.example" + statusImage;
        }

        Statistic.StatisticStatus status = new Statistic.StatisticStatus(statusTitle, statusDescription, statusImage);
        // The ten category counts are passed by position, so their order must match the
        // StatisticStats constructor's parameters.
        Statistic.StatisticStats stats = new Statistic.StatisticStats(model.getStats().getRomantic(), model.getStats().getExtreme(), model.getStats().getFunny(), model.getStats().getTasty(), model.getStats().getClever(), model.getStats().getRelax(), model.getStats().getSport(), model.getStats().getGood(), model.getStats().getArt(), model.getStats().getMotivation());
        // Only the count is carried over from the achievements part of the model.
        Statistic.StatisticAchievements achievements = new Statistic.StatisticAchievements(model.getAchievements().getCount());
        return new Statistic(status, stats, achievements);
    }
}
