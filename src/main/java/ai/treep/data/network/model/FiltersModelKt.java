/*
 * Converts filter settings between the API model, which holds integer codes, and the domain
 * Filters, which holds enum constants. toFilters resolves each code by scanning the enum's values.
 * Single-valued fields fall back to a default, while list fields drop codes they cannot match.
 * toFiltersModel goes the other way and reads each constant's code.
 */
package ai.treep.data.network.model;

import app.core.domain.model.Filters;
import app.core.domain.model.enums.Company;
import app.core.domain.model.enums.Cost;
import app.core.domain.model.enums.Duration;
import app.core.domain.model.enums.Feeling;
import app.core.domain.model.enums.Place;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FiltersModelKt {

    public static final Filters toFilters(FiltersModel model) {
        int companyCode = model.getCompany();
        Company company = null;
        // This is a linear scan in which the first constant with a matching code wins. An
        // unmatched code leaves null, so the default below applies; for example, an unknown
        // company code becomes ALONE and an unknown cost code becomes COMFORT.
        for (Company candidate : Company.values()) {
            if (candidate.code == companyCode) {
                company = candidate;
                break;
            }
        }
        if (company == null) {
            company = Company.ALONE;
        }

        int costCode = model.getCost();
        Cost cost = null;
        for (Cost candidate : Cost.values()) {
            if (candidate.code == costCode) {
                cost = candidate;
                break;
            }
        }
        if (cost == null) {
            cost = Cost.COMFORT;
        }

        List<Integer> feelingCodes = model.getFeeling();
        Collection<Feeling> feelingList = new ArrayList<>();
        // Unknown feeling codes are skipped with no default, so the codes [known, unknown] give a
        // one-element list. The order and any duplicates of known codes are kept. A null list
        // throws NullPointerException at this loop.
        for (int code : feelingCodes) {
            for (Feeling candidate : Feeling.values()) {
                if (candidate.code == code) {
                    feelingList.add(candidate);
                    break;
                }
            }
        }
        List feeling = CollectionsKt.toList(CollectionsKt.toList(feelingList));

        int placeCode = model.getPlace();
        Place place = null;
        for (Place candidate : Place.values()) {
            if (candidate.code == placeCode) {
                place = candidate;
                break;
            }
        }
        // This is the same fallback pattern as company and cost: an unmatched place code yields
        // STREET.
        if (place == null) {
            place = Place.STREET;
        }

        List<Integer> durationCodes = model.getDuration();
        Collection<Duration> durationList = new ArrayList<>();
        // Durations follow the feeling rule: unmatched codes are dropped, and an empty input list
        // gives an empty result.
        for (int code : durationCodes) {
            for (Duration candidate : Duration.values()) {
                if (candidate.code == code) {
                    durationList.add(candidate);
                    break;
                }
            }
        }
        List duration = CollectionsKt.toList(durationList);
        return new Filters(company, cost, feeling, place, duration);
    }

    public static final FiltersModel toFiltersModel(Filters filters) {
        // Every field of filters must be non-null, because each code is read directly from its
        // enum constant.
        int company = filters.company.code;
        int cost = filters.cost.code;
        Iterable<Feeling> feelings = filters.feeling;
        // The list is presized to the collection's size, or to 10 when the iterable is not a
        // Collection. Codes are added in the domain list's order.
        ArrayList<Integer> feelingCodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(feelings, 10));
        for (Feeling feeling : feelings) {
            feelingCodes.add(feeling.code);
        }
        int place = filters.place.code;
        Iterable<Duration> durations = filters.duration;
        ArrayList<Integer> durationCodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(durations, 10));
        for (Duration duration : durations) {
            durationCodes.add(duration.code);
        }
        return new FiltersModel(company, cost, feelingCodes, place, durationCodes);
    }
}
