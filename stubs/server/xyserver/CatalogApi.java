/*
 * Replacement for the shop's API server (see StubServer): the catalog and content endpoints
 * (home feeds, categories, brands, goods lists and details, search, subjects, topics, version).
 */
package xyserver;

import static xyserver.Store.array;
import static xyserver.Store.d;
import static xyserver.Store.ids;
import static xyserver.Store.obj;
import static xyserver.Store.page;
import static xyserver.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static code: register ties each catalog endpoint name and its response type name to a
 * handler that reads the server's Store at request time, and the private helpers build the content
 * feed, tag lists and filtered goods pages that those handlers share.
 */
final class CatalogApi {
    /** The logistics mode of the global-express row, whose "more" lists the goods of logistics id 18. */
    private static final String GLOBAL_HASTE = "18";
    /**
     * Orders by the ReleaseTime text, reversed, so newest-first only holds when every row writes
     * its time in the same fixed-width form; List.sort is stable, so rows with equal times keep
     * their relative order.
     */
    private static final Comparator<JsonObject> NEWEST_FIRST = Comparator.comparing((JsonObject r) -> s(r, "ReleaseTime")).reversed();

    private CatalogApi() {
    }

    static void register(StubServer server) {
        Store st = server.store;
        // Builds the navigation feed: the content rows of feed for all tags, plus a type-4 row for
        // each adv of Type 12 and a type-8 row for every feedAd.
        server.on("getTab1V1", "tab1v1.NewSubjectResponse", q -> {
            // the NAVI feed also carries the outfits (type 4) and the feed's ads (type 8, with the ad under MutilMessage)
            List<JsonObject> rows = feed(st, q.s("user_id"), null);
            // Adv rows use AdvId as both Id and ObjectId and put the adv's Assort in the subtitle
            // slot.
            for (JsonObject a : st.where("advs", a -> s(a, "Type").equals("12"))) {
                rows.add(obj("Id", s(a, "AdvId"), "Type", "4", "ObjectId", s(a, "AdvId"), "ObjectTitle", s(a, "Title"), "ObjectSubtitle", s(a, "Assort"),
                        "ObjectImg", s(a, "Cover"), "ReleaseTime", s(a, "ReleaseTime"), "TagList", a.get("TagList")));
            }
            // The whole ad object rides under MutilMessage; the always-true predicate takes every
            // feedAd.
            for (JsonObject ad : st.where("feedAds", ad -> true)) {
                rows.add(obj("Id", s(ad, "Id"), "Type", "8", "ObjectId", s(ad, "Id"), "ObjectTitle", s(ad, "Title"), "ObjectImg", s(ad, "IconImg"),
                        "ReleaseTime", s(ad, "ReleaseTime"), "MutilMessage", ad));
            }
            // A second sort is needed because the adv and ad rows were appended after feed had
            // already sorted the content rows, and this sort interleaves them by time.
            rows.sort(NEWEST_FIRST);
            JsonObject w = page(rows, q.i("curPage", 1), q.i("pageNum", 10), "List");
            // Only a curPage of 1 or lower gets IndexCover, so later pages do not repeat the
            // banner and the hot-list row.
            if (q.i("curPage", 1) <= 1) {
                // the hot-list row (type 6) heads the first page when there are hot-list covers
                List<JsonObject> hot = st.where("covers", c -> !s(c, "VerticalImage").isEmpty()).isEmpty() ? List.of() : List.of(obj("Id", "hot", "Type", "6", "ObjectTitle", "热销榜"));
                // mBanner takes the covers placed at navi; Data holds the one hot-list row, or
                // nothing when no cover has a VerticalImage.
                w.add("IndexCover", obj("mBanner", array(st.where("covers", c -> s(c, "Place").equals("navi"))), "Data", array(hot)));
            }
            // TopTab is added on every page, unlike IndexCover.
            w.add("TopTab", st.list("topTabs"));
            return w;
        });
        // Flattens brands into rows: each brand gives a type-4 row carrying all its goods,
        // followed by one type-2 row per goods of that brand, so paging cuts across brands; two
        // brands of three goods each make eight rows, all on page one with pageNum 10.
        server.on("getTab2V1", "selected.SelectedResponse", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : st.where("brands", b -> true)) {
                // Brands are checked with record type 3, the same type getBrandGoodsList uses.
                rows.add(obj("Type", "4", "Id", s(b, "BrandId"), "BrandId", s(b, "BrandId"), "BrandIndexImg", s(b, "BrandIndexImg"),
                        "Title", s(b, "BrandName"), "Description", s(b, "BrandDesc"), "IsCollect", UserApi.collected(st, q.s("user_id"), "3", s(b, "BrandId")),
                        "Goods", array(st.where("goods", g -> s(g, "BrandId").equals(s(b, "BrandId"))))));
                for (JsonObject g : st.where("goods", g -> s(g, "BrandId").equals(s(b, "BrandId")))) {
                    // The int cast drops the fraction, so a GoodsPrice of 59.9 is sent as "59";
                    // LastFormatPrice keeps the store's text.
                    rows.add(obj("Type", "2", "Id", s(g, "GoodsId"), "Title", s(g, "GoodsName"), "Image", s(g, "GoodsImg"), "Description", s(g, "GoodsDesc"),
                            "GoodsPrice", String.valueOf((int) d(g, "GoodsPrice")), "LastFormatPrice", s(g, "LastFormatPrice"), "IsFast", s(g, "IsFast"), "Fr", s(g, "Fr")));
                }
            }
            JsonObject w = page(rows, q.i("curPage", 1), q.i("pageNum", 10), "Goods");
            if (q.i("curPage", 1) <= 1) {
                w.add("Banner", array(st.where("covers", c -> s(c, "Place").equals("home"))));
                // GoodSelects and HotPartition are both filled from the location-1 quick entries,
                // as LimitedDiscountList and DiscountData both are from the discounts list.
                w.add("GoodSelects", array(st.where("quickEntries", c -> s(c, "Location").equals("1"))));
                w.add("HotPartition", array(st.where("quickEntries", c -> s(c, "Location").equals("1"))));
                w.add("LimitedDiscountList", st.list("discounts"));
                w.add("DiscountData", st.list("discounts"));
                w.add("mWeeklies", st.list("weeklies"));
                w.add("MutilList", array(st.where("covers", c -> !s(c, "VerticalImage").isEmpty())));
                // Every goods with LogisticsId 18, the same set getCateGoods gives for
                // logistics_id 18.
                w.add("mGlobalHaste", array(st.where("goods", g -> s(g, "LogisticsId").equals(GLOBAL_HASTE))));
            }
            return w;
        });
        // Quick entries are filtered by the location query parameter before paging under
        // mQuickList.
        server.on("getQuickIconList", "quickiconlist.QuickIconListResponse", q ->
                page(st.where("quickEntries", c -> s(c, "Location").equals(q.s("location"))), q.i("curPage", 1), q.i("pageNum", 10), "mQuickList"));
        server.on("getHotKeyword", "search.HotKeyWordResponse", q -> obj("Data", st.list("hotKeywords")));
        server.on("getBootAd", "Action.ActionResponse", q -> st.one("bootAd"));
        server.on("getNewestVersion", "user.GetNewestVersionResponse", q -> st.one("version"));
        server.on("getDiscountList", "discountlist.DiscountListResponse", q ->
                page(st.where("discounts", x -> true), q.i("curPage", 1), q.i("pageNum", 10), "DiscountLists"));
        // Pages the sale's goods in GoodsIds order, then moves the page's GoodsBriefs array into a
        // GoodsList object beside the sale's image, cover name and end time.
        server.on("getDiscountGoods", "goodslist.DiscountGoodsListResponse", q -> {
            JsonObject sale = st.find("discounts", "Id", q.s("id"), "没有这个限时特卖");
            JsonObject w = page(byIds(st, s(sale, "GoodsIds")), q.i("curPage", 1), q.i("pageNum", 10), "GoodsBriefs");
            // remove both returns the array and takes it out of w, so it appears only inside
            // GoodsList.
            JsonObject list = obj("AdvImage", s(sale, "Img"), "CoverName", s(sale, "CoverName"), "EndTime", s(sale, "EndTime"), "GoodsBriefs", w.remove("GoodsBriefs"));
            w.add("GoodsList", list);
            return w;
        });
        // Topics page by the page parameter with a fixed size of 10, not by curPage and pageNum.
        server.on("getLastTopicTitle", "goods.LastTopicResponse", q -> page(st.where("topics", t -> true), q.i("page", 1), 10, "mLastTopics"));
        // With no cate_id the whole category tree is sent; otherwise only that category's
        // SubCategory array, and an unknown id ends in the StubServer.Fail thrown by
        // subCategories.
        server.on("getCategory", "category.CategoryResponse", q -> obj(
                "CategoryDatas", q.s("cate_id").isEmpty() ? st.list("categories") : subCategories(st, q.s("cate_id")),
                "CategoryQuickEntries", array(st.where("quickEntries", c -> s(c, "Location").equals("2")))));
        // The category comes from cate_id or, when that is empty, cat_id; time_id, channel_id and
        // logistics_id each filter only when non-empty, and all given filters must hold together.
        server.on("getCateGoods", "goodslist.GoodsListResponse", q -> {
            String cat = q.s("cate_id").isEmpty() ? q.s("cat_id") : q.s("cate_id");
            // a time tile's id names a time-limited sale, whose goods it lists
            List<String> timed = q.s("time_id").isEmpty() ? null : ids(s(st.find("discounts", "Id", q.s("time_id"), "没有这个限时特卖"), "GoodsIds"));
            // timed is null without a time_id, which turns that test off; with one, a goods passes
            // only if its GoodsId is among the sale's GoodsIds.
            return goodsPage(st, q, st.where("goods", g -> inCategory(st, g, cat) && (timed == null || timed.contains(s(g, "GoodsId")))
                    && (q.s("channel_id").isEmpty() || s(g, "ChannelId").equals(q.s("channel_id")))
                    && (q.s("logistics_id").isEmpty() || s(g, "LogisticsId").equals(q.s("logistics_id")))));
        });
        server.on("getAllBrandName", "category.BrandListResponse", q -> {
            List<JsonObject> brands = st.where("brands", b -> true);
            // The key joins SortLetter and BrandName into one string, so letter "B" with name
            // "Zed" sorts as "BZed", ahead of every "C" brand; TopBrand keeps store order and
            // takes only IsTop "1".
            brands.sort(Comparator.comparing(b -> s(b, "SortLetter") + s(b, "BrandName")));
            return obj("BrandList", array(brands), "TopBrand", array(st.where("brands", b -> s(b, "IsTop").equals("1"))));
        });
        server.on("getBrandGoodsList", "goodslist.BrandGoodsListResponse", q -> {
            JsonObject brand = Store.copy(st.find("brands", "BrandId", q.s("brand_id"), "没有这个品牌"));
            // IsCollect goes onto the result of Store.copy, not onto the object find returned.
            brand.addProperty("IsCollect", UserApi.collected(st, q.s("user_id"), "3", q.s("brand_id")));
            JsonObject w = goodsPage(st, q, st.where("goods", g -> s(g, "BrandId").equals(q.s("brand_id"))));
            w.add("Brand", brand);
            return w;
        });
        // Only goods with a non-empty DiscountRate, in cat_id or one of its direct subcategories.
        server.on("getBigBrandSale", "goodslist.GoodsListResponse", q ->
                goodsPage(st, q, st.where("goods", g -> !s(g, "DiscountRate").isEmpty() && inCategory(st, g, q.s("cat_id")))));
        server.on("getGoodsForHim", "goodslist.HotPartitionGoodsListResponse", q -> {
            // Partition must equal the type parameter; the page's list is then nested as
            // GoodsList.GoodsData.
            JsonObject w = goodsPage(st, q, st.where("goods", g -> s(g, "Partition").equals(q.s("type")) && inCategory(st, g, q.s("cat_id"))));
            w.add("GoodsList", obj("GoodsData", w.remove("GoodsList")));
            return w;
        });
        // Answers with the cover itself as GoodsList: its goods for the requested page, every
        // other cover as HistoryList, and each cover named in CoverIds with all its goods,
        // unpaged.
        server.on("getCoverGroods", "goodslist.CoverGoodsListResponse", q -> {
            JsonObject cover = Store.copy(st.find("covers", "CoverId", q.s("cover_id"), "没有这个专题"));
            JsonObject w = goodsPage(st, q, byIds(st, s(cover, "GoodsIds")));
            // wholePrices turns a price of 128.5 into "128" for this page's list.
            cover.add("GoodsBrief", wholePrices(w.remove("GoodsList").getAsJsonArray()));
            cover.add("HistoryList", array(st.where("covers", c -> !s(c, "CoverId").equals(q.s("cover_id")))));
            JsonArray inner = new JsonArray();
            for (String id : ids(s(cover, "CoverIds"))) {
                JsonObject c = Store.copy(st.find("covers", "CoverId", id, "没有这个专题"));
                c.add("GoodsBrief", array(byIds(st, s(c, "GoodsIds"))));
                inner.add(c);
            }
            cover.add("mInnerCoverList", inner);
            w.add("GoodsList", cover);
            return w;
        });
        // Lists the advs whose Type equals the type parameter.
        server.on("getPub", "goods.AdvGoodsListResponse", q ->
                page(st.where("advs", a -> s(a, "Type").equals(q.s("type"))), q.i("curPage", 1), q.i("pageNum", 10), "AdvGoodsCovers"));
        server.on("getPubAdvsGoods", "goods.AdvGoodsResponse", q -> {
            JsonObject adv = st.find("advs", "AdvId", q.s("id"), "没有这个活动");
            // The page's GoodsList is renamed GoodsBriefs, while Cover carries the adv itself.
            JsonObject w = goodsPage(st, q, byIds(st, s(adv, "GoodsIds")));
            w.add("GoodsBriefs", w.remove("GoodsList"));
            JsonObject cover = Store.copy(adv);
            List<JsonObject> pushed = byIds(st, s(adv, "GoodsIds"));
            if (!pushed.isEmpty()) cover.add("GoodsDetail", pushed.get(0)); // the goods the sale's header offers
            w.add("Cover", cover);
            // HistoryBriefs are the advs of the same Type as this one.
            w.add("HistoryBriefs", array(st.where("advs", a -> s(a, "Type").equals(s(adv, "Type")) && a != adv)));
            return w;
        });
        server.on("getSingleList", "goodslist.GoodsListResponse", q -> {
            List<JsonObject> all = st.where("goods", g -> inCategory(st, g, q.s("cat_id")));
            // parseInt makes id 10 sort above 9, which text order would not; a GoodsId that is not
            // a number throws NumberFormatException here.
            all.sort(Comparator.comparing((JsonObject g) -> Integer.parseInt(s(g, "GoodsId"))).reversed());
            return goodsPage(st, q, all);
        });
        server.on("getMoreGoodGoods", "goodslist.GoodGoodsListResponse", q -> page(st.where("weeklies", x -> true), q.i("curPage", 1), q.i("pageNum", 10), "mGoodsList"));
        // Each cover with a vertical image becomes a row with all its goods; these are the covers
        // behind getTab2V1's MutilList and getTab1V1's hot-list row.
        server.on("getMoreSalesList", "moresalelist.MoreSaleListResponse", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : st.where("covers", c -> !s(c, "VerticalImage").isEmpty())) {
                JsonObject row = Store.copy(c);
                row.add("GoodsList", array(byIds(st, s(c, "GoodsIds"))));
                rows.add(row);
            }
            return page(rows, q.i("curPage", 1), q.i("pageNum", 10), "mGoodsList");
        });
        server.on("getGoods", "goods.GoodsDetailResponse", q -> {
            JsonObject g = Store.copy(st.find("goods", "GoodsId", q.s("goods_id"), "没有这个商品"));
            // Goods are checked with record type 1; a non-empty fr overrides the goods' Fr in this
            // reply.
            g.addProperty("IsCollect", UserApi.collected(st, q.s("user_id"), "1", q.s("goods_id")));
            if (!q.s("fr").isEmpty()) g.addProperty("Fr", q.s("fr"));
            return g;
        });
        server.on("getSameGoods", "goodslist.FixedSizeGoodsListResponse", q -> {
            JsonObject g = st.find("goods", "GoodsId", q.s("goods_id"), "没有这个商品");
            // Same goods share the CatId, leaving out the goods asked about.
            return obj("GoodsList", array(st.where("goods", o -> o != g && s(o, "CatId").equals(s(g, "CatId")))));
        });
        server.on("getMatchGoods", "goodslist.FixedSizeGoodsListResponse", q -> {
            JsonObject g = st.find("goods", "GoodsId", q.s("goods_id"), "没有这个商品");
            // Matching goods share the BrandId but lie in another category, which also leaves out
            // the goods asked about.
            return obj("GoodsList", array(st.where("goods", o -> s(o, "BrandId").equals(s(g, "BrandId")) && !s(o, "CatId").equals(s(g, "CatId")))));
        });
        server.on("searchForFindView", "search.SearchGoodsListResponse", q -> {
            // With no keyword but a tag_id, the hot keyword whose Tag_id matches supplies the
            // search word through its Tag_name.
            String word = q.s("keyword").isEmpty() && !q.s("tag_id").isEmpty() ? s(st.find("hotKeywords", "Tag_id", q.s("tag_id"), "没有这个标签"), "Tag_name") : q.s("keyword");
            // A goods matches when the word occurs, ignoring case, in its name, description, brand
            // name or category name.
            List<JsonObject> found = st.where("goods", g -> matches(word, s(g, "GoodsName"), s(g, "GoodsDesc"), s(g, "BrandName"), s(g, "Cat_name")) && inCategory(st, g, q.s("cat_id")));
            JsonObject w = goodsPage(st, q, found);
            // goodsPage's keys get an m prefix here; mPriceRangeFilter already has one.
            w.add("mSearchGoodsDetails", w.remove("GoodsList"));
            w.add("mBrandFilter", w.remove("BrandFilter"));
            w.add("mCategoryFilter", w.remove("CategoryFilter"));
            w.add("mPriceOrderFilter", w.remove("PriceOrderFilter"));
            return w;
        });
        server.on("searchBrand", "search.SearchBrandListResponse", q ->
                page(st.where("brands", b -> matches(q.s("keyword"), s(b, "BrandName"), s(b, "BrandDesc"))), q.i("curPage", 1), q.i("pageNum", 10), "mSearchBrandDetails"));
        server.on("getSubjectList", "subject.SubjectsResponse", q -> {
            // Type 3 is asked for as type 1; an empty type lists subjects of every type.
            String type = q.s("type").equals("3") ? "1" : q.s("type");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject x : st.where("subjects", x -> (type.isEmpty() || s(x, "Type").equals(type)) && (q.s("cat_id").isEmpty() || s(x, "CategoryId").equals(q.s("cat_id"))))) {
                // Type 5 subjects are checked under record type 4, the rest under type 2.
                JsonObject row = withCollect(st, x, q.s("user_id"), "5".equals(s(x, "Type")) ? "4" : "2", s(x, "Id"));
                if ("5".equals(s(x, "Type"))) row.addProperty("Type", "6"); // the content lists draw and open type 6 as a film
                found.add(row);
            }
            return page(found, q.i("curPage", 1), q.i("pageNum", 10), "Data");
        });
        server.on("getSubjectDetail", "subject.SubjectDetailResponse", q -> {
            // The empty recType lets withCollect pick 4 or 2 from the subject's own Type.
            JsonObject x = withCollect(st, st.find("subjects", "Id", q.s("id"), "没有这个专辑"), q.s("user_id"), "", q.s("id"));
            x.add("GoodsList", array(byIds(st, s(x, "GoodsIds"))));
            // CommentNum counts every subjectComment of this subject, sent as text.
            x.addProperty("CommentNum", String.valueOf(st.where("subjectComments", c -> s(c, "SubjectId").equals(q.s("id"))).size()));
            if (!q.s("fr").isEmpty()) x.addProperty("Fr", q.s("fr"));
            return x;
        });
        server.on("getSubjectImgGoods", "subject.SubjectImageGoodsListResponse", q -> {
            JsonObject x = st.find("subjects", "Id", q.s("subject_id"), "没有这个专辑");
            // A non-empty ids parameter replaces the subject's GoodsIds, so the goods need not
            // belong to it; the bare array is the whole reply.
            return array(byIds(st, q.s("ids").isEmpty() ? s(x, "GoodsIds") : q.s("ids")));
        });
        server.on("getListByTagid", "tab1v1list.NewTabListResponse", q -> {
            JsonObject tag = st.find("tags", "Id", q.s("tag_id"), "没有这个标签");
            // The feed is cut to rows carrying tag_id, and the tag's name is added.
            JsonObject w = page(feed(st, q.s("user_id"), q.s("tag_id")), q.i("curPage", 1), q.i("pageNum", 10), "List");
            w.addProperty("Tag_name", s(tag, "Name"));
            return w;
        });
        server.on("topicDetail", "topic.TopicDetailResponse", q -> {
            JsonObject t = st.find("topics", "Topic_id", q.s("topicId"), "没有这个话题");
            List<JsonObject> comments = new ArrayList<>();
            // Each comment goes through UserApi.comment with adminId before paging 10 per page.
            for (JsonObject c : st.where("topicComments", c -> s(c, "TopicId").equals(q.s("topicId")))) comments.add(UserApi.comment(st, c, q.s("adminId")));
            JsonObject w = page(comments, q.i("page", 1), 10, "CommentList");
            // ContentList holds the one topic, its TagIds turned into tags.
            w.add("ContentList", array(List.of(tagged(st, t))));
            return w;
        });
        server.on("commentDetail", "topic.TopicCommentDetailResponse", q -> {
            JsonObject c = st.find("topicComments", "TopicReplyId", q.s("topicReplyId"), "没有这条评论");
            JsonObject w = page(st.where("topicReplies", r -> s(r, "TopicReplyId").equals(q.s("topicReplyId"))), q.i("page", 1), 10, "CommentDetailDownList");
            w.add("CommentDetailList", array(List.of(UserApi.comment(st, c, q.s("adminId")))));
            return w;
        });
        server.on("getUserSubject", "subject.SubjectCommentResponse", q -> {
            st.find("subjects", "Id", q.s("subjectId"), "没有这个专辑");
            // Only the List member of page's result is returned; num sets the page size.
            return page(st.where("subjectComments", c -> s(c, "SubjectId").equals(q.s("subjectId"))), q.i("page", 1), q.i("num", 10), "List").get("List");
        });
    }

    /** The content feed (subjects, movies and topics as NewSubject rows), newest first, optionally with one tag. */
    private static List<JsonObject> feed(Store st, String userId, String tagId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject x : st.where("subjects", x -> true)) {
            // Each subject keeps its own Type, is checked under record type 4 for Type 5 and 2
            // otherwise, and gets its TagList from tagged.
            rows.add(obj("Id", s(x, "Id"), "Type", s(x, "Type"), "ObjectId", s(x, "Id"), "ObjectTitle", s(x, "Title"), "ObjectSubtitle", s(x, "Subtitle"),
                    "ObjectImg", s(x, "Cover"), "ObjectCatid", s(x, "CategoryId"), "ObjectCategoryName", s(x, "SubCategoryName"),
                    "AuthorIcon", s(x, "AuthorIcon"), "AuthorName", s(x, "AuthorName"), "ReleaseTime", s(x, "ReleaseTime"), "Share_url", s(x, "ShareUrl"),
                    "IsCollect", UserApi.collected(st, userId, "5".equals(s(x, "Type")) ? "4" : "2", s(x, "Id")), "TagList", tagged(st, x).get("TagList")));
        }
        // Topics always become Type 2 rows with IsCollect "0".
        for (JsonObject t : st.where("topics", t -> true)) {
            rows.add(obj("Id", s(t, "Topic_id"), "Type", "2", "ObjectId", s(t, "Topic_id"), "ObjectTitle", s(t, "Title"), "ObjectSubtitle", s(t, "Desc"),
                    "ObjectImg", s(t, "Img"), "ReleaseTime", s(t, "ReleaseTime"), "Share_url", s(t, "ShareUrl"), "IsCollect", "0", "TagList", tagged(st, t).get("TagList")));
        }
        // The filter searches TagList's JSON text for "Id":"<tagId>"; with tagId 7 a row tagged 7
        // stays and one tagged only 17 is dropped, since the opening quote must sit right before
        // the 7.
        rows.removeIf(r -> tagId != null && !r.get("TagList").toString().contains("\"Id\":\"" + tagId + "\""));
        rows.sort(NEWEST_FIRST);
        return rows;
    }

    /** A copy of x whose TagIds are replaced by the tags they name. */
    private static JsonObject tagged(Store st, JsonObject x) {
        JsonObject out = Store.copy(x);
        // Tags come out in store order, not TagIds order, and TagIds is split again for each tag
        // tested.
        out.add("TagList", array(st.where("tags", t -> ids(s(x, "TagIds")).contains(s(t, "Id")))));
        return out;
    }

    private static JsonObject withCollect(Store st, JsonObject x, String userId, String recType, String id) {
        JsonObject out = tagged(st, x);
        // Share_url copies ShareUrl; IsCollect uses recType when given, else 4 for Type 5 and 2
        // otherwise.
        out.addProperty("Share_url", s(x, "ShareUrl"));
        out.addProperty("IsCollect", UserApi.collected(st, userId, recType.isEmpty() ? ("5".equals(s(x, "Type")) ? "4" : "2") : recType, id));
        return out;
    }

    /** Copies of goods with whole-number prices, as a cover page gives them (its list parses the price as an int). */
    private static JsonArray wholePrices(JsonArray goods) {
        JsonArray out = new JsonArray();
        for (JsonElement e : goods) {
            JsonObject g = Store.copy(e.getAsJsonObject());
            g.addProperty("GoodsPrice", String.valueOf((int) d(g, "GoodsPrice")));
            out.add(g);
        }
        return out;
    }

    static List<JsonObject> byIds(Store st, String csv) {
        List<JsonObject> out = new ArrayList<>();
        // Keeps the order of the ids in csv; an id naming no goods adds nothing, and a repeated id
        // adds its goods again.
        for (String id : ids(csv)) out.addAll(st.where("goods", g -> s(g, "GoodsId").equals(id)));
        return out;
    }

    private static JsonArray subCategories(Store st, String catId) {
        // Only top-level categories are searched.
        for (JsonElement c : st.list("categories")) {
            if (s(c.getAsJsonObject(), "CategoryId").equals(catId)) return c.getAsJsonObject().getAsJsonArray("SubCategory");
        }
        throw new StubServer.Fail("没有这个分类: " + catId);
    }

    /** True when catId is empty, is the goods' category, or is the parent of it. */
    private static boolean inCategory(Store st, JsonObject g, String catId) {
        if (catId.isEmpty() || s(g, "CatId").equals(catId)) return true;
        // Only one level down: a top-level catId also matches goods in its direct SubCategory
        // entries.
        for (JsonElement c : st.list("categories")) {
            if (s(c.getAsJsonObject(), "CategoryId").equals(catId)) {
                for (JsonElement sub : c.getAsJsonObject().getAsJsonArray("SubCategory")) {
                    if (s(sub.getAsJsonObject(), "CategoryId").equals(s(g, "CatId"))) return true;
                }
            }
        }
        return false;
    }

    private static boolean matches(String word, String... texts) {
        // The word is trimmed and lower-cased on each test; a blank word is contained in any text,
        // so it matches everything.
        for (String t : texts) if (t.toLowerCase().contains(word.trim().toLowerCase())) return true;
        return false;
    }

    /**
     * A page of goods after the brand filter (brand_id, comma-separated), the price order (order_by) and
     * the price range (price_range: price_asc, price_desc or "min-max"), with the filters that the
     * unfiltered goods offer.
     */
    private static JsonObject goodsPage(Store st, StubServer.Req q, List<JsonObject> pool) {
        // brand_id may name several brands, comma-separated; empty keeps all.
        List<String> brands = ids(q.s("brand_id"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : pool) if (brands.isEmpty() || brands.contains(s(g, "BrandId"))) found.add(g);
        // order_by and price_range pass through the same checks in that order, so either may carry
        // a sort or a range, and a sort in price_range runs last and wins.
        for (String sort : new String[]{q.s("order_by"), q.s("price_range")}) {
            if (sort.equals("price_asc")) found.sort(Comparator.comparingDouble(g -> d(g, "GoodsPrice")));
            if (sort.equals("price_desc")) found.sort(Comparator.comparingDouble((JsonObject g) -> d(g, "GoodsPrice")).reversed());
            // "new" orders by numeric GoodsId, highest first.
            if (sort.equals("new")) found.sort(Comparator.comparing((JsonObject g) -> Integer.parseInt(s(g, "GoodsId"))).reversed());
            // A range is digits, a hyphen and digits, either side possibly empty; the length check
            // turns away a lone "-".
            if (sort.matches("\\d*-\\d*") && sort.length() > 1) {
                // The appended space keeps an empty right side through split: "100-" gives "100"
                // and " ", so max is Double.MAX_VALUE; "-50" gives min 0 and max 50; "20-80" keeps
                // prices 20 to 80 inclusive.
                String[] mm = (sort + " ").split("-");
                double min = mm[0].isEmpty() ? 0 : Double.parseDouble(mm[0]), max = mm[1].trim().isEmpty() ? Double.MAX_VALUE : Double.parseDouble(mm[1].trim());
                found.removeIf(g -> d(g, "GoodsPrice") < min || d(g, "GoodsPrice") > max);
            }
        }
        JsonObject w = page(found, q.i("curPage", 1), q.i("pageNum", 10), "GoodsList");
        // Filters are built from pool, before the brand, order and price steps, so every brand and
        // category of the unfiltered goods stays on offer.
        Map<String, JsonObject> brandFilters = new LinkedHashMap<>(), catFilters = new LinkedHashMap<>();
        // Put first so the LinkedHashMap keeps it at the head; a later put with a seen key
        // replaces the value but keeps its first position.
        brandFilters.put("", obj("Id", "", "Name", "全部")); // the brand pop-ups' first row: all brands
        for (JsonObject g : pool) {
            brandFilters.put(s(g, "BrandId"), obj("Id", s(g, "BrandId"), "Name", s(g, "BrandName")));
            catFilters.put(s(g, "CatId"), obj("Id", s(g, "CatId"), "Name", s(g, "Cat_name")));
        }
        w.add("BrandFilter", array(new ArrayList<>(brandFilters.values())));
        w.add("CategoryFilter", array(new ArrayList<>(catFilters.values())));
        // The order and range filters are sent as stored.
        w.add("PriceOrderFilter", st.list("orderFilters"));
        w.add("mPriceRangeFilter", st.list("rangeFilters"));
        return w;
    }
}
