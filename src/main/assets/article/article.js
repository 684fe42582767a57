/*
 * Article page bridge. The app calls the functions below with javascript: URLs; the page answers
 * by navigating to js:// URLs, which the app intercepts:
 *   js://like                                   like or unlike the article
 *   js://commentLike?commentid=ID&isgood=BOOL   praise a comment
 *   js://requestComment?commentid=ID            load the comments after ID
 *   js://images?images=A;B;C&index=N            open the pictures, starting at N
 */
(function () {
    var lastCommentId = '';

    function $(id) {
        return document.getElementById(id);
    }

    function callApp(url) {
        window.location.href = url;
    }

    function text(value) {
        return value === undefined || value === null ? '' : String(value);
    }

    function bindImages(container) {
        var imgs = container.getElementsByTagName('img');
        var srcs = [];
        for (var i = 0; i < imgs.length; i++) {
            srcs.push(imgs[i].getAttribute('src') || '');
        }
        for (var j = 0; j < imgs.length; j++) {
            (function (index) {
                imgs[index].onclick = function () {
                    callApp('js://images?images=' + encodeURIComponent(srcs.join(';')) + '&index=' + index);
                };
            })(j);
        }
    }

    window.showArticle = function (title, date, source, visitCount, content, videoHeight) {
        $('title').textContent = text(title);
        $('date').textContent = text(date);
        $('source').textContent = text(source);
        $('visit').textContent = text(visitCount);
        $('video-space').style.height = (parseInt(videoHeight, 10) || 0) + 'px';
        var body = $('content');
        body.innerHTML = text(content);
        bindImages(body);
    };

    window.doZoom = function (fontSize, lineHeight, titleSize, titleHeight, timeSize, visitWidth, visitHeight) {
        var body = $('content');
        body.style.fontSize = fontSize;
        body.style.lineHeight = lineHeight;
        var title = $('title');
        title.style.fontSize = titleSize;
        title.style.lineHeight = titleHeight;
        var infos = document.querySelectorAll('.info');
        for (var i = 0; i < infos.length; i++) {
            infos[i].style.fontSize = timeSize;
        }
        var icon = $('visit-icon');
        icon.style.width = visitWidth;
        icon.style.height = visitHeight;
    };

    window.doColor = function (bgColor, textColor) {
        document.body.style.backgroundColor = bgColor;
        document.body.style.color = textColor;
    };

    window.changeIdeaColor = function (color) {
        var marks = document.querySelectorAll('.idea-color');
        for (var i = 0; i < marks.length; i++) {
            marks[i].style.backgroundColor = color;
        }
    };

    window.showArticleLike = function (num, liked) {
        var like = $('like');
        var count = parseInt(num, 10);
        $('like-num').textContent = count >= 0 ? String(count) : '';
        like.className = liked === 'true' ? 'like liked' : 'like';
    };

    function commentRow(comment) {
        var row = document.createElement('div');
        row.className = 'comment';
        row.setAttribute('data-id', text(comment.commentid));
        var content = document.createElement('div');
        content.className = 'comment-content';
        content.textContent = text(comment.content);
        var praise = document.createElement('span');
        praise.className = 'comment-like';
        praise.textContent = '赞';
        praise.onclick = function () {
            var isGood = row.getAttribute('data-good') === 'true';
            callApp('js://commentLike?commentid=' + encodeURIComponent(text(comment.commentid)) + '&isgood=' + isGood);
        };
        row.appendChild(content);
        row.appendChild(praise);
        return row;
    }

    window.showCommentList = function (json, refresh) {
        var list = [];
        try {
            list = JSON.parse(json) || [];
        } catch (e) {
            list = [];
        }
        var box = $('comments');
        if (refresh === 'true') {
            box.innerHTML = '';
        }
        for (var i = 0; i < list.length; i++) {
            box.appendChild(commentRow(list[i]));
        }
        if (list.length > 0) {
            lastCommentId = text(list[list.length - 1].commentid);
        }
        $('comment-empty').style.display = box.children.length === 0 ? 'block' : 'none';
        $('comment-more').style.display = list.length > 0 ? 'block' : 'none';
    };

    window.showCommentLikeStyle = function (commentId) {
        var rows = document.querySelectorAll('.comment');
        for (var i = 0; i < rows.length; i++) {
            if (rows[i].getAttribute('data-id') === commentId) {
                rows[i].setAttribute('data-good', 'true');
                rows[i].querySelector('.comment-like').textContent = '已赞';
            }
        }
    };

    window.goComment = function () {
        $('comment-title').scrollIntoView();
    };

    document.addEventListener('DOMContentLoaded', function () {
        $('like').onclick = function () {
            callApp('js://like');
        };
        $('comment-more').onclick = function () {
            callApp('js://requestComment?commentid=' + encodeURIComponent(lastCommentId));
        };
    });
})();
