/*
 * Starts the stub server on port 18080 within the Spring Boot test and points the Feign client's
 * firefly-iview URL at it, so client calls go over HTTP to the in-memory store. Tests seed records
 * through the server bean, then check what the client returns. All tests share one context and one
 * store, so the filters used here rely on values that only one test writes.
 */
package com.ixtevo.iview.client;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.ixtevo.iview.Work;
import com.ixtevo.iview.client.dto.AudioQueryInput;
import com.ixtevo.iview.client.dto.ImageQueryInput;
import com.ixtevo.iview.client.dto.ReleasePageInput;
import com.ixtevo.iview.client.dto.TemplateQueryInput;
import com.ixtevo.iview.client.dto.WorkQueryInput;
import com.ixtevo.iview.document.ImageType;
import com.ixtevo.iview.stub.IViewStubServer;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.data.domain.PageRequest;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

@EnableFeignClients(clients = IViewClient.class)
@SpringBootTest(classes = {IViewStubServer.class, IViewClientTest.class},
        webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT,
        properties = {"server.port=18080", "spring.cloud.openfeign.client.config.firefly-iview.url=http://localhost:18080"})
class IViewClientTest {

    @Autowired
    private IViewClient client;

    @Autowired
    private IViewStubServer server;

    // Calls the server's post handler directly, skipping HTTP, and returns the id it assigns. That
    // id is the next counter value padded to eight digits, e.g. 00000007.
    private String seed(String type, String field, String value) {
        return server.post(type, JsonNodeFactory.instance.objectNode().put(field, value)).getData().get("id").asText();
    }

    @Test
    void audios() {
        String first = seed("audios", "category", "rain");
        seed("audios", "category", "rain");
        String last = seed("audios", "category", "rain");
        AudioQueryInput rain = new AudioQueryInput();
        rain.setCategory("rain");

        // With first as the cursor, two rain records remain. Page 1 of size 1 skips one of them,
        // so the result must be the third seeded record.
        assertEquals(last, client.queryAudiosBy(rain, PageRequest.of(1, 1), first).getData().get(0).getId());
        // Counts all three, since only this test seeds audios.
        assertEquals(3, client.countAudiosBy(rain).getData());
    }

    @Test
    void imagesByType() {
        seed("images", "type", "PHOTO");
        seed("images", "type", "BACKGROUND");
        ImageQueryInput input = new ImageQueryInput();
        input.setType(ImageType.BACKGROUND);

        // Only the BACKGROUND image passes the type filter, so it comes first even though PHOTO
        // was seeded earlier.
        assertEquals(ImageType.BACKGROUND, client.queryImagesBy(input, PageRequest.of(0, 9), null).getData().get(0).getType());
    }

    @Test
    void templatesWithoutPaging() {
        String id = seed("templates", "category", "card");
        TemplateQueryInput card = new TemplateQueryInput();
        card.setCategory("card");

        assertEquals(id, client.queryTemplatesBy(card).getData().get(0).getId());
    }

    @Test
    void worksAndAMissingId() {
        Work work = new Work();
        work.setUserId("ann");
        // The returned work carries the id the server assigned, so later equality checks compare
        // against it.
        work = client.postWork(work).getData();
        String id = work.getId();
        WorkQueryInput ann = new WorkQueryInput();
        ann.setUserId("ann");

        // Works seeded by other tests have a title but no userId, so only this one matches ann.
        assertEquals(List.of(work), client.queryWorksBy(ann, PageRequest.of(0, 9)).getData());
        work.setTitle("put");
        assertEquals(work, client.putWork(id, work).getData());
        assertEquals(work, client.patchWork(id, work).getData());
        assertEquals(work, client.removeWork(id).getData());
        var missing = client.getWork(id);
        // After removal the lookup still returns a result, marked failed and carrying the server's
        // not-found message.
        assertEquals(List.of(false, "No record has the id " + id), List.of(missing.isSuccess(), missing.getMessage()));
    }

    @Test
    void releasedPage() {
        String work = seed("works", "title", "draft");
        // The first release, with no title, creates the page whose id the later calls must keep.
        String id = client.releaseWorkPage(work, new ReleasePageInput()).getData().getId();
        ReleasePageInput input = new ReleasePageInput();
        input.setTitle("again");
        // Releasing the same work again updates that page instead of creating another, because a
        // page with this sourceId already exists.
        var page = client.releaseWorkPage(work, input).getData();

        assertEquals(List.of(id, work, "again"), List.of(page.getId(), page.getSourceId(), page.getTitle()));
        page.setTitle("saved");
        assertEquals(page, client.putPage(id, page).getData());
        assertEquals(page, client.savePage(id, page).getData());
        page.setTitle("node");
        // The patch sends only a title, and the whole page is expected back with the new title
        // merged in.
        assertEquals(page, client.patchPage(id, JsonNodeFactory.instance.objectNode().put("title", "node")).getData());
        assertEquals(page, client.findPageBySource(work).getData());
    }

    @Test
    void shares() {
        String work = seed("works", "title", "draft");
        var share = client.shareWork(work).getData();

        assertEquals(work, share.getTargetId());
        // Sharing again returns the existing share for this target, not a new one.
        assertEquals(share, client.shareWork(work).getData());
        assertEquals(share, client.findShareByTarget(work).getData());
    }
}
