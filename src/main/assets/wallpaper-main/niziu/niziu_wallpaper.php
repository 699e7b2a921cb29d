[
  "https://i.pinimg.com/736x/57/d7/b0/57d7b0002b27a2bb9a0da75a0d0c166a.jpg"
]
