/*
 * Declares a declarative HTTP client, resolved by Spring Cloud OpenFeign under the service name
 * "firefly-iview", for audio, image, template, work, page and share resources. Callers invoke the
 * interface methods, and Feign turns each one into a request from its mapping annotations. Every
 * response body is decoded into a ReturnResult wrapper around the entity, list or count. Query
 * methods flatten an input object into query parameters with @SpringQueryMap, alongside a Pageable
 * and an optional "after" parameter.
 */
package com.ixtevo.iview.client;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.ixtevo.iview.Audio;
import com.ixtevo.iview.Image;
import com.ixtevo.iview.Page;
import com.ixtevo.iview.Share;
import com.ixtevo.iview.Template;
import com.ixtevo.iview.Work;
import com.ixtevo.iview.client.dto.AudioQueryInput;
import com.ixtevo.iview.client.dto.ImageQueryInput;
import com.ixtevo.iview.client.dto.ReleasePageInput;
import com.ixtevo.iview.client.dto.TemplateQueryInput;
import com.ixtevo.iview.client.dto.WorkQueryInput;

import java.util.List;

import javax.annotation.Nullable;

import org.beast.data.message.ReturnResult;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.data.domain.Pageable;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The annotation value is the service name Feign uses to find the target, so it must match the
 * remote service's registered name.
 */
@FeignClient("firefly-iview")
public interface IViewClient {
    @GetMapping(value = "/api/audios/{id}")
    ReturnResult<Audio> getAudio(@PathVariable String id);

    @GetMapping(value = "/api/audios")
    ReturnResult<List<Audio>> queryAudiosBy(@SpringQueryMap final AudioQueryInput input, final Pageable pageable,
                                            @Nullable @RequestParam("after") final String after) ;

    /**
     * Takes the same filter object as the list query but no paging, so the count covers every
     * match, not just one page.
     */
    @GetMapping(value = "/api/audios/count")
    ReturnResult<Long> countAudiosBy(@SpringQueryMap AudioQueryInput input) ;

    @GetMapping(value = "/api/images/{id}")
    ReturnResult<Image> getImage(@PathVariable String id);

    @GetMapping(value = "/api/images")
    ReturnResult<List<Image>> queryImagesBy(@SpringQueryMap final ImageQueryInput input, final Pageable pageable,
                                            @Nullable @RequestParam("after") final String after);

    @GetMapping(value = "/api/images/count")
    ReturnResult<Long> countImagesBy(@SpringQueryMap ImageQueryInput input);

    /**
     * Sends a GET to the same path as the paged overload below, with only the filter parameters.
     * Any default page size is then up to the server.
     */
    @GetMapping(value = "/api/templates")
    ReturnResult<List<Template>> queryTemplatesBy(@SpringQueryMap final TemplateQueryInput input);

    @GetMapping(value = "/api/templates")
    ReturnResult<List<Template>> queryTemplatesBy(@SpringQueryMap final TemplateQueryInput input, final Pageable pageable,
                                                  @Nullable @RequestParam("after") final String after);

    @GetMapping(value = "/api/templates/count")
    ReturnResult<Long> countTemplatesBy(@SpringQueryMap TemplateQueryInput input);

    @GetMapping(value = "/api/templates/{id}")
    ReturnResult<Template> getTemplate(@PathVariable String id);

    @GetMapping(value = "/api/works")
    ReturnResult<List<Work>> queryWorksBy(@SpringQueryMap final WorkQueryInput input, final Pageable pageable) ;

    @GetMapping(value = "/api/works")
    ReturnResult<List<Work>> queryWorksBy(@SpringQueryMap final WorkQueryInput input, final Pageable pageable,
                                          @Nullable @RequestParam("after") final String after) ;

    @GetMapping(value = "/api/works/count")
    ReturnResult<Long> countWorksBy(@SpringQueryMap WorkQueryInput input) ;

    @PostMapping(value = "/api/works")
    ReturnResult<Work> postWork(@RequestBody Work work) ;

    @GetMapping(value = "/api/works/{id}")
    ReturnResult<Work> getWork(@PathVariable String id);

    @PutMapping(value = "/api/works/{id}")
    ReturnResult<Work> putWork(@PathVariable String id, @RequestBody Work work);

    @PatchMapping(value = "/api/works/{id}")
    ReturnResult<Work> patchWork(@PathVariable String id, @RequestBody Work work);

    /**
     * The delete call is declared to return the Work in its response body.
     */
    @DeleteMapping(value = "/api/works/{id}")
    ReturnResult<Work> removeWork(@PathVariable String id) ;

    /**
     * The path id names the work. The ReleasePageInput body carries the release options, and the
     * response is the resulting Page rather than the Work.
     */
    @PostMapping(value = "/api/works/{id}/release-page")
    ReturnResult<Page> releaseWorkPage(@PathVariable String id, @RequestBody ReleasePageInput input) ;

    /**
     * A POST with no request body; only the work id in the path identifies what is shared.
     */
    @PostMapping(value = "/api/works/{id}/share")
    ReturnResult<Share> shareWork(@PathVariable String id) ;

    @GetMapping(value = "/api/pages/{id}")
    ReturnResult<Page> findPageById(@PathVariable String id) ;

    /**
     * "source=" is literal text in the path segment, not a query parameter, so a call with source
     * id 42 sends GET /api/pages/source=42.
     */
    @GetMapping(value = "/api/pages/source={sourceId}")
    ReturnResult<Page> findPageBySource(@PathVariable String sourceId);

    @PutMapping(value = "/api/pages/{id}")
    ReturnResult<Page> putPage(@PathVariable String id, @RequestBody Page page) ;

    /**
     * Sends the same PATCH request as patchPage with a Page body, so the two names are
     * interchangeable to the server.
     */
    @PatchMapping(value = "/api/pages/{id}")
    ReturnResult<Page> savePage(@PathVariable String id, @RequestBody Page page) ;

    @PatchMapping(value = "/api/pages/{id}")
    ReturnResult<Page> patchPage(@PathVariable String id, @RequestBody Page page) ;

    /**
     * Takes a raw Jackson ObjectNode, so only the fields present in that JSON are sent. The Page
     * overload instead sends whatever its serializer writes for a full Page.
     */
    @PatchMapping(value = "/api/pages/{id}")
    ReturnResult<Page> patchPage(@PathVariable String id, @RequestBody ObjectNode page) ;

    @GetMapping(value = "/api/shares/{id}")
    ReturnResult<Share> findShareById(@PathVariable String id) ;

    /**
     * Like findPageBySource, the target id is embedded after a literal "target=" in the path.
     */
    @GetMapping(value = "/api/shares/target={targetId}")
    ReturnResult<Share> findShareByTarget(@PathVariable String targetId);
}
