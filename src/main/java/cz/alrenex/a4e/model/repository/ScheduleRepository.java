package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Day;

import java.util.List;

import io.reactivex.Observable;

/**
 * Repository with a schedule of the event.
 *
 */
public interface ScheduleRepository {

    /**
     * @return Observable of the entire event schedule (days).
     */
    Observable<List<Day>> observeDays();

    /**
     * @return Observable of the current day.
     */
    Observable<Day> observeCurrentDay();

    /**
     * Selects provided day as the current day.
     *
     */
    void selectDay(int dayIndex);

    /**
     * Selects current day based on the current time.
     */
    void selectCurrentDay();
}
