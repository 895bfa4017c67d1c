package server;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Part of the stand-in content server (see ContentServer): the catalogue read from data.json (classes of
 * wallpapers, videos, avatars, emoji, picture groups and rings, and the banner groups), the items each class
 * yields, and the one superset record shape in which every list route returns an item (Gson on the app side
 * drops the keys a model does not declare).
 */
final class Catalog {

    /** The v2 "type" of a class (v2/wallpaperClass/getAllByType, record "type") is the index of its kind + 1. */
    static final List<String> TYPES = List.of("video", "wallpaper", "avatar", "group", "emots", "ring");

    /** One class of data.json. */
    static final class Cls {
        String kind;
        int id;
        int parentId;
        String name;
        int count;
        int pics;
        List<String> words = List.of();
    }

    /** One content item: a wallpaper, video, avatar, emoji, group, a group's picture, or a ring. */
    static final class Item {
        final int id;
        final Cls cls;
        final String name;
        final int number;
        final Item group;
        final List<Item> pics = new ArrayList<>();
        int collectNum;

        Item(int id, Cls cls, String name, int number, Item group) {
            this.id = id;
            this.cls = cls;
            this.name = name;
            this.number = number;
            this.group = group;
            this.collectNum = Math.floorMod(id * 7919, 900) + 10;
        }

        boolean is(String kind) {
            return group == null && cls.kind.equals(kind);
        }
    }

    private static final class DataFile {
        List<Cls> classes;
        List<Integer> banners;
    }

    final List<Cls> classes;
    final List<Item> banners = new ArrayList<>();
    /** Every item by id, group pictures included. */
    private final Map<Integer, Item> items = new LinkedHashMap<>();

    Catalog(byte[] json) {
        DataFile data = new Gson().fromJson(new String(json, StandardCharsets.UTF_8), DataFile.class);
        classes = data.classes;
        for (Cls c : classes) {
            for (int n = 1; n <= c.count; n++) {
                String name = c.words.isEmpty() ? String.format(Locale.ROOT, "%s_%02d", c.name, n)
                        : c.name + "_" + c.words.get((n - 1) % c.words.size()) + ((n - 1) / c.words.size() + 1);
                Item item = add(new Item(c.id * 1000 + n, c, name, n, null));
                for (int k = 1; k <= c.pics; k++) {
                    item.pics.add(add(new Item(item.id * 10 + k, c, item.name + "-" + k, k, item)));
                }
            }
        }
        for (int id : data.banners) {
            Item group = item(id);
            if (group == null || !group.is("group")) {
                throw new IllegalStateException("banner " + id + " is not a group of data.json");
            }
            banners.add(group);
        }
    }

    private Item add(Item item) {
        if (items.put(item.id, item) != null) {
            throw new IllegalStateException("duplicate item id " + item.id + " in data.json");
        }
        return item;
    }

    Item item(int id) {
        return items.get(id);
    }

    Cls cls(int id) {
        return classes.stream().filter(c -> c.id == id).findFirst().orElse(null);
    }

    List<Cls> classesOf(String kind) {
        return classes.stream().filter(c -> c.kind.equals(kind)).collect(Collectors.toList());
    }

    List<Cls> classesUnder(int parentId) {
        return classes.stream().filter(c -> c.parentId == parentId).collect(Collectors.toList());
    }

    /** The items of a kind (group pictures excluded), in data order. */
    List<Item> of(String kind) {
        return items.values().stream().filter(i -> i.is(kind)).collect(Collectors.toList());
    }

    /** The items of some classes (group pictures excluded), in data order. */
    List<Item> inClasses(List<Cls> cs) {
        return items.values().stream().filter(i -> i.group == null && cs.contains(i.cls)).collect(Collectors.toList());
    }

    /** Newest first: the last-numbered item of each class first, so the newest list mixes the classes. */
    static List<Item> newest(List<Item> list) {
        return list.stream().sorted(Comparator.comparingInt((Item i) -> -i.number).thenComparingInt(i -> i.cls.id))
                .collect(Collectors.toList());
    }

    /** Most collected first. */
    static List<Item> ranked(List<Item> list) {
        return list.stream().sorted(Comparator.comparingInt((Item i) -> -i.collectNum).thenComparingInt(i -> i.id))
                .collect(Collectors.toList());
    }

    /** The items of the given kinds whose name (which holds the class name) contains {@code text}, ignoring case. */
    List<Item> search(List<String> kinds, String text) {
        String needle = text.toLowerCase(Locale.ROOT);
        return items.values().stream()
                .filter(i -> i.group == null && kinds.contains(i.cls.kind))
                .filter(i -> i.name.toLowerCase(Locale.ROOT).contains(needle))
                .collect(Collectors.toList());
    }

    static Map<String, Object> classRecord(Cls c, String host) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.id);
        m.put("name", c.name);
        m.put("url", host + "media/img/class-" + c.id + ".png");
        m.put("type", TYPES.indexOf(c.kind) + 1);
        m.put("parentId", c.parentId);
        return m;
    }

    /** The superset record of an item; {@code host} is the server's root URL ending in '/'. */
    static Map<String, Object> record(Item it, String host) {
        String kind = it.cls.kind;
        boolean video = kind.equals("video");
        String image = host + "media/img/" + it.id + ".png";
        String cover = it.pics.isEmpty() ? image : host + "media/img/" + it.pics.get(0).id + ".png";
        String media = video ? host + "media/video/" + it.id + ".mp4"
                : kind.equals("ring") ? host + "media/ring/" + it.id + ".wav" : cover;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", it.id);
        m.put("type", TYPES.indexOf(kind) + 1);
        m.put("name", it.name);
        m.put("title", it.name);
        m.put("url", media);
        m.put("urls", media);
        m.put("coverUrl", cover);
        m.put("videoUrl", video ? media : "");
        m.put("videoCoverImageUrl", video ? cover : "");
        m.put("classId", it.cls.id);
        m.put("categoryId", it.cls.id);
        m.put("wallpaperClassId", it.cls.id);
        m.put("videoClassId", video ? it.cls.id : 0);
        m.put("groupClassId", kind.equals("group") ? it.cls.id : 0);
        m.put("emotsClassId", kind.equals("emots") ? it.cls.id : 0);
        m.put("avatarClassId", kind.equals("avatar") ? it.cls.id : 0);
        m.put("groupId", it.group != null ? it.group.id : it.pics.isEmpty() ? 0 : it.id);
        m.put("picNum", it.pics.size());
        m.put("collectNum", it.collectNum);
        m.put("urlList", it.pics.isEmpty() ? List.of(image)
                : it.pics.stream().map(p -> host + "media/img/" + p.id + ".png").collect(Collectors.toList()));
        return m;
    }
}
