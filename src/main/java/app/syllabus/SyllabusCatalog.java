/*
 * Builds a fixed, ordered table of contents of mathematics topics with page ranges, held in one
 * static list that is filled when the class is first initialized. Each record's chapter flag marks
 * a heading. The non-heading records after a heading, up to the next heading, fall within its page
 * range, and only their position expresses that grouping.
 */
package app.syllabus;

import java.util.ArrayList;

public final class SyllabusCatalog {

    /**
     * Filled only by the static block below, in display order; readers rely on this order to tell
     * which chapter a topic belongs to.
     */
    public static final ArrayList<TopicEntry> entries = new ArrayList<TopicEntry>();

    static {
        // The first record is a topic with no chapter before it, so code that groups topics under
        // the preceding chapter must allow a leading ungrouped entry.
        entries.add(new TopicEntry(false, "Математические обозначения", 8, 9));
        // Page ranges are inclusive: this chapter spans pages 10 through 14, and the five topics
        // after it start no earlier than 10 and end no later than 14; a single-page topic repeats
        // the page, as 12 and 12.
        entries.add(new TopicEntry(true, "Арифметика", 10, 14));
        entries.add(new TopicEntry(false, "Признаки делимости", 10, 11));
        entries.add(new TopicEntry(false, "Пропорции", 12, 12));
        entries.add(new TopicEntry(false, "Средние величины", 13, 13));
        entries.add(new TopicEntry(false, "Золотое сечение", 14, 14));
        entries.add(new TopicEntry(false, "Конечные числовые ряды", 14, 14));
        entries.add(new TopicEntry(true, "Алгебра", 15, 27));
        entries.add(new TopicEntry(false, "Формулы сокращенного умножения", 15, 15));
        entries.add(new TopicEntry(false, "Свойства степени", 15, 16));
        entries.add(new TopicEntry(false, "Свойства квадратного корня", 16, 16));
        entries.add(new TopicEntry(false, "Уравнения и системы уравнений", 17, 19));
        // Neighbouring topics may share a boundary page, as the previous topic ends on 19 where
        // this one starts, so ranges overlap rather than split the pages.
        entries.add(new TopicEntry(false, "Неравенства", 19, 22));
        entries.add(new TopicEntry(false, "Прогрессии", 22, 23));
        entries.add(new TopicEntry(false, "Логарифмы", 23, 25));
        entries.add(new TopicEntry(false, "Сравнение логарифмов", 25, 25));
        entries.add(new TopicEntry(false, "Теория соединений", 25, 27));
        // This chapter and the next have no topic records after them; each is followed directly by
        // another chapter.
        entries.add(new TopicEntry(true, "Начала анализа", 28, 29));
        entries.add(new TopicEntry(true, "Графики элементарных функций", 30, 33));
        entries.add(new TopicEntry(true, "Тригонометрия", 34, 45));
        entries.add(new TopicEntry(false, "Градусная и радианная мера углов", 34, 34));
        entries.add(new TopicEntry(false, "Тригонометрические функции", 35, 37));
        entries.add(new TopicEntry(false, "Тригонометрические тождества", 37, 37));
        entries.add(new TopicEntry(false, "Выражение одних тригонометрических функций через другие", 38, 39));
        entries.add(new TopicEntry(false, "Формулы сложения тригонометрических функций", 40, 40));
        entries.add(new TopicEntry(false, "Формулы приведения тригонометрических функций", 40, 40));
        entries.add(new TopicEntry(false, "Тригонометрические функции кратных углов", 41, 41));
        entries.add(new TopicEntry(false, "Тригонометрические функции половинного угла", 42, 42));
        entries.add(new TopicEntry(false, "Сумма тригонометрических функций", 42, 43));
        entries.add(new TopicEntry(false, "Понижение степени тригонометрических функций", 43, 44));
        entries.add(new TopicEntry(false, "Произведение тригонометрических функций", 44, 44));
        entries.add(new TopicEntry(false, "Формула дополнительного угла", 44, 44));
        entries.add(new TopicEntry(false, "Соотношение между обратными тригонометрических функциями", 45, 45));
        entries.add(new TopicEntry(true, "Геометрия", 46, 64));
        entries.add(new TopicEntry(false, "Треугольники", 46, 50));
        entries.add(new TopicEntry(false, "Четырехугольники", 50, 52));
        entries.add(new TopicEntry(false, "Правильные n-угольники", 52, 53));
        entries.add(new TopicEntry(false, "Окружность и круг", 53, 55));
        entries.add(new TopicEntry(false, "Многогранники", 55, 58));
        entries.add(new TopicEntry(false, "Правильные многогранники", 58, 60));
        entries.add(new TopicEntry(false, "Тела вращения", 60, 62));
        entries.add(new TopicEntry(false, "Векторы", 63, 64));
        entries.add(new TopicEntry(true, "Аналитическая геометрия на плоскости", 65, 73));
        entries.add(new TopicEntry(false, "Координаты точки", 65, 66));
        entries.add(new TopicEntry(false, "Площадь треугольника", 66, 66));
        entries.add(new TopicEntry(false, "Уравнение прямой", 67, 68));
        entries.add(new TopicEntry(false, "Уравнение окружности", 69, 69));
        entries.add(new TopicEntry(false, "Эллипс", 69, 70));
        entries.add(new TopicEntry(false, "Гипербола", 70, 72));
        entries.add(new TopicEntry(false, "Парабола", 72, 73));
        entries.add(new TopicEntry(true, "Аналитическая геометрия в пространстве", 74, 82));
        // Titles are not unique: this title also appears under the plane chapter, so a title alone
        // does not identify a record.
        entries.add(new TopicEntry(false, "Координаты точки", 74, 75));
        entries.add(new TopicEntry(false, "Уравнение плоскости", 75, 76));
        entries.add(new TopicEntry(false, "Уравнение прямой", 76, 78));
        entries.add(new TopicEntry(false, "Прямая и плоскость", 78, 78));
        entries.add(new TopicEntry(false, "Уравнение сферы", 78, 78));
        // The last topic ends on 82, matching its chapter's end page, the highest page in the
        // list.
        entries.add(new TopicEntry(false, "Поверхности второго порядка", 79, 82));
    }
}
